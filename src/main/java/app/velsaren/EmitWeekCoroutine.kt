package app.velsaren

import com.wellano.welnomex.viewmodel.velsaren.VelsaRenViewModel
import java.time.DayOfWeek

/** Emits [week] as the selected day. */
internal suspend fun VelsaRenViewModel.velsaRenEmitWeek(week: DayOfWeek) {
    // Must run in a coroutine because emit is a suspend call.
    selectedDay.emit(week)
}
