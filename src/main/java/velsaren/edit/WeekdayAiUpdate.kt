/*
 * Passes the given day straight to selectDayOfWeek and adds no logic of its own.
 */
package velsaren.edit

import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import java.time.DayOfWeek

// weekday AI update façade
suspend fun LandeVelViewModel.weekdayAiUpdate(
    selectedDayOfWeek: DayOfWeek
) {
    selectDayOfWeek(selectedDayOfWeek)
}
