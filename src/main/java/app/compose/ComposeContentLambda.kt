/*
 * Wraps a composable, named by its source key and file, as Compose content that takes a composer
 * and change flags, and passes a fresh copy of its stored arguments on each run.
 */
package app.compose

import androidx.compose.runtime.Composer
import tooling.invokeComposable

class ComposeContentLambda(
    private val sourceKey: String,
    private val sourceFile: String,
    private val arguments: Array<out Any>
) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skipping happens only when the masked change bits equal 2 and the composer reports it
        // can skip.
        if ((changed and 0x0b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(
                sourceKey,
                sourceFile,
                composer,
                arrayOf(*arguments)
            )
        }
    }
}
