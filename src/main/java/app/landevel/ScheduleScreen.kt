/*
 * Captures the schedule screen's items, navigator, callbacks, view model and content, so that a
 * later composer call renders ScheduleScreenContent with them, passing the stored changed flags
 * with their lowest bit set.
 */
package app.landevel

import androidx.compose.runtime.Composer
import androidx.lifecycle.q0_2
import com.google.android.gms.internal.measurement.n4_2
import rd.y0_2

class ScheduleScreen(
    val items: List<Any?>,
    val navigator: y0_2,
    val onItemClick: (Any?) -> Unit,
    val onBack: () -> Unit,
    val onRefresh: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val onAdd: () -> Unit,
    val viewModel: q0_2,
    val content: ExtensionComposable,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ScheduleScreenContent(
            items,
            navigator,
            onItemClick,
            onBack,
            onRefresh,
            onSelect,
            onAdd,
            viewModel,
            content,
            p1,
            n4_2.Q(changed or 1)
        )
    }

}
