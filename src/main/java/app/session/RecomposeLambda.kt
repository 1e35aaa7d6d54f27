/*
 * Replays a NullChecks.Content call with its captured arguments each time Compose invokes this as
 * a content lambda.
 */
package app.session

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import auth.NullChecks
import modifier.Modifier

class RecomposeLambda(
    private val content: Modifier,
    private val index: Int,
    private val from: Int,
    private val to: Int,
    private val _condition: Boolean,
    private val _concurrent: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored: the stored flags get their lowest bit set and go
        // through updateChangedFlags before being passed on.
        NullChecks.Content(
            content,
            index,
            from,
            to,
            _condition,
            composer,
            updateChangedFlags(_concurrent or 1)
        )
    }
}
