package app.landevel

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import java.time.DayOfWeek

class EditContentLambda(fragment0: LandeVelFragment) :
    (TextInputDialogFragment, List<DayOfWeek>) -> Unit {

    private val fragment0: LandeVelFragment = fragment0

    override operator fun invoke(dialog: TextInputDialogFragment, selectedDays: List<DayOfWeek>) {
        val parentFragment = fragment0
        // The dialog is closed before the sync starts. On completion, variant 3 of LabelViewLambda
        // shows the sync-complete toast.
        dialog.clearFocus()
        dialog.dismiss()
        parentFragment.observeWithLoading(parentFragment.viewModel.syncEquipmentToDayOfWeeks(selectedDays), onSuccess = {
            LabelViewLambda(parentFragment, 3).onActionCompleted()
        })
    }
}
