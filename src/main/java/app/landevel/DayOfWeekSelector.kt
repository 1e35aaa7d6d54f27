package app.landevel

import androidx.compose.foundation.lazy.LazyListState
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Calling this hands the day for dayIndex to onDaySelected, then scrolls listState back to its
 * first item in scope.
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
        scope.launch { listState.scrollToItem(0, 0) }
    }
}

/** The weekday of a button of the editor's weekday row: 0 is Monday, 6 Sunday; null past them. */
private fun Int.toDayOfWeek(): DayOfWeek? = DayOfWeek.entries.getOrNull(this)
