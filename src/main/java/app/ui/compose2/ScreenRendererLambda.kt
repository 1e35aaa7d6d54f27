package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import app.support.ProfileUtils
import com.google.android.gms.internal.measurement.n4_2

/**
 * Stores a profile render call for Compose to invoke again. Kind 0 reruns renderGreenPowerSave and
 * other kinds renderLightTomato, with the captured scope, value, index and defaultFlags. The
 * incoming Int is ignored, and changed with bit 0 set is passed through n4_2.Q instead.
 */
class ScreenRendererLambda(
    val scope: ColumnScope,
    val value: Any?,
    val index: Int,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int): Unit {
        when (kind) {
            0 -> ProfileUtils.renderGreenPowerSave(
                scope, value, index, p0, n4_2.Q(changed or 1), defaultFlags
            )

            else -> ProfileUtils.renderLightTomato(
                scope, value, index, p0, n4_2.Q(changed or 1), defaultFlags
            )
        }
        return Unit
    }

}
