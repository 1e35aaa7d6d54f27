/*
 * Wraps a label's rectangle, color, click action, optional count and text as a composable call,
 * and forwards them all to LabelContentImpl with the stored changed flags' lowest bit set.
 */
package app.landevel

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.measurement.n4_2

class LabelContent(
    val rect: Rect,
    val color: Color,
    val onClick: () -> Unit,
    val count: Int?,
    val text: String,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key: Int) {
        LabelContentImpl(rect, color, onClick, count, text, composer, n4_2.Q(changed or 1))
    }
}
