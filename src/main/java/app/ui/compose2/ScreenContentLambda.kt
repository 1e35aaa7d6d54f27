/*
 * A five-argument Compose content lambda that unpacks its untyped arguments and then renders a
 * profile. Kind 0 renders the green power-save profile and any other kind the light tomato one.
 * The two shared instances cover both kinds.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.support.ProfileUtils

class ScreenContentLambda(
    val kind: Int
) : Function5<Any?, Any?, Any?, Any?, Any?, Unit> {

    companion object {
        val greenPowerSave = ScreenContentLambda(0)
        val lightTomato = ScreenContentLambda(1)
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        // Arguments arrive as scope, value, index, composer and flags, in that order. A mismatched
        // type throws at its cast.
        val scope = p0 as ColumnScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        renderContent(
            index, (p4 as Number).toInt(),
            scope, composer, p1
        )
        return Unit
    }

    fun renderContent(
        index: Int,
        changed: Int,
        scope: ColumnScope,
        composer: Composer,
        value: Any?
    ) {
        when (kind) {
            0 -> {
                // Keeps bits 1–3 (mask 14) and bits 7–9 (896) of changed and forces bit 6 (64).
                // Example: 1023 gives 14, plus 64, plus 896, which is 974. The trailing 0 is
                // passed as the default flags.
                val changed1 = changed and 14 or 64 or (changed and 896)
                ProfileUtils.renderGreenPowerSave(scope, value, index, composer, changed1, 0)
            }

            else -> {
                val changed2 = changed and 14 or 64 or (changed and 896)
                ProfileUtils.renderLightTomato(scope, value, index, composer, changed2, 0)
            }
        }
    }
}
