/*
 * Handles a weekday chosen in the day editor in one of two ways, picked by variant. Variant 0 asks
 * the view model to update that weekday. Any other value opens a text-input dialog for syncing to
 * other weekdays, and its confirm button runs EditContentLambda.
 */
package app.landevel

import androidx.lifecycle.viewModelScope
import app.dialog.ConfirmSyncListener
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import java.time.DayOfWeek
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R
import velsaren.edit.weekdayAiUpdate

class DayOfWeekLambda(variant: Int, fragment0: LandeVelFragment) :
    (DayOfWeek) -> Unit {

    private val variant: Int = variant
    private val fragment0: LandeVelFragment = fragment0

    override operator fun invoke(day: DayOfWeek) {
        onDaySelected(day)
    }

    fun onDaySelected(day: DayOfWeek) {
        when (variant) {
            // Launched in viewModelScope, so the update outlives this fragment's view and is
            // cancelled only when the activity-scoped view model is cleared.
            0 -> fragment0.viewModel.let { it.viewModelScope.launch { it.weekdayAiUpdate(day) } }
            else -> {
                val syncAction = EditContentLambda(fragment0)
                TextInputDialogFragment.newInstance(
                    fragment0.getString(R.string.edit_ai_health_sync),
                    fragment0.getString(R.string.edit_ai_health_sync_hint),
                    fragment0.getString(com.wellano.baselibrary.R.string.sure),
                    fragment0.getString(R.string.cancel),
                )
                    .addControl(WeekdayListControl(fragment0, day))
                    .setOnSureListener(ConfirmSyncListener(syncAction, 1))
                    .show(fragment0.parentFragmentManager, "TextInputDialogFragment")
            }
        }
    }
}
