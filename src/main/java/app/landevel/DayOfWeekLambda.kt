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
        val parentFragment = fragment0
        // Variant 0 selects the tapped day. Any other value opens a dialog for syncing that day's
        // settings to other days.
        when (variant) {
            0 -> parentFragment.viewModel.let { it.viewModelScope.launch { it.weekdayAiUpdate(day) } }
            else -> {
                // The confirm listener wraps this action, which receives the chosen days and runs
                // the sync.
                val syncAction = EditContentLambda(parentFragment)
                TextInputDialogFragment.newInstance(
                    parentFragment.getString(R.string.edit_ai_health_sync),
                    parentFragment.getString(R.string.edit_ai_health_sync_hint),
                    parentFragment.getString(com.wellano.baselibrary.R.string.sure),
                    parentFragment.getString(R.string.cancel),
                )
                    .addControl(WeekdayListControl(parentFragment, day))
                    .setOnSureListener(ConfirmSyncListener(syncAction, 1))
                    .show(parentFragment.parentFragmentManager, "TextInputDialogFragment")
            }
        }
    }
}
