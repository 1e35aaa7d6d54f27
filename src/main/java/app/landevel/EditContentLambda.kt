/*
 * Confirms the weekday sync dialog by closing it and then syncing the equipment to the chosen days
 * under a loading indicator, with a completion toast on success.
 */
package app.landevel

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import java.time.DayOfWeek

class EditContentLambda(fragment0: LandeVelFragment) :
    (TextInputDialogFragment, List<DayOfWeek>) -> Unit {

    private val fragment0: LandeVelFragment = fragment0

    override operator fun invoke(dialog: TextInputDialogFragment, selectedDays: List<DayOfWeek>) {
        dialog.clearFocus()
        dialog.dismiss()
        fragment0.observeWithLoading(fragment0.viewModel.syncEquipmentToDayOfWeeks(selectedDays), onSuccess = {
            LabelViewLambda(fragment0, 3).onActionCompleted()
        })
    }
}
