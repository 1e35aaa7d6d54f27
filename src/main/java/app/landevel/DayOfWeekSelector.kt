package app.landevel

import androidx.compose.foundation.lazy.LazyListState
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Calling this hands the day for dayIndex to onDaySelected, then launches listState.k(0, 0) in
 * scope.
 */
class DayOfWeekSelector(
    val dayIndex: Int,
    val onDaySelected: (DayOfWeek) -> Unit,
    val scope: CoroutineScope,
    val listState: LazyListState
) : Function0<Unit> {

    override fun invoke() {
        // An index with no matching day skips onDaySelected, but the launch below still runs.
        dayIndex.toDayOfWeek()?.let { onDaySelected(it) }
        // Move the list back to its first item
        scope.launch { listState.k(0, 0) }
    }
}
