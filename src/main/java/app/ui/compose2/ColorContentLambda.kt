/*
 * Adapts a stored day-of-week render call to Compose's (Composer, Int) content signature. Kind 0
 * calls renderDayOfWeek, any other kind calls renderDayOfWeekAlt, both with the captured scope,
 * value and defaultFlags.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.support.DayOfWeekRenderer
import com.google.android.gms.internal.measurement.n4_2

class ColorContentLambda(
    val scope: ColumnScope,
    val value: Any?,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int): Unit {
        renderContent(p0, p1)
        return Unit
    }

    fun renderContent(p0: Composer, p1: Int) {
        when (kind) {
            0 -> {
                // The incoming Int is ignored. The captured changed, with bit 0 set and passed
                // through n4_2.Q, is sent instead.
                DayOfWeekRenderer.renderDayOfWeek(n4_2.Q(changed or 1), defaultFlags, scope, p0, value)
            }

            else -> {
                DayOfWeekRenderer.renderDayOfWeekAlt(n4_2.Q(changed or 1), defaultFlags, scope, p0, value)
            }
        }
    }
}
