/*
 * Backs the rename-equipment dialog: kind 0 prepares its text field and any other kind submits the
 * new name. Submission sends an EquipmentService/putEquipment request through the view model's
 * network helper, which writes into pendingLiveData. The fragment observes that LiveData with a
 * loading indicator, then dismisses the dialog on success or returns focus to it on failure.
 */
package app.commonly

import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.extension.executeNetworkRequest
import vb.CommonlyEquipmentDto
import vb.NetworkSuccessHandler
import vb.UpdateEquipment

class EquipmentEditLambda(
    private val fragment: CommonlyFragment,
    private val equipment: CommonlyEquipmentDto,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val editText = p1 as AppCompatEditText
                editText.hint = "Enter device name"
                editText.setBackgroundColor(Color.WHITE)
                editText.setTextColor(Color.BLACK)
                editText.setHintTextColor(Color.GRAY)
                val padding = fragment.requireContext().dpToPx(5f)
                editText.setPadding(padding, padding, padding, padding)
                // The field is filled with the current name, and a null name leaves it empty.
                editText.setText(equipment.name)
            }
            else -> {
                val dialog = p1 as TextInputDialogFragment
                val newName = p2 as String
                // Focus is cleared before the request, and RequestFocusLambda kind 1 restores it
                // if the request fails.
                dialog.clearFocus()
                val viewModel = fragment.viewModel
                val liveData = viewModel.pendingLiveData
                viewModel.executeNetworkRequest(
                    "EquipmentService/putEquipment",
                    liveData,
                    request = { viewModel.UpdateEquipment(equipment, newName, null, null) },
                    onSuccess = { viewModel.NetworkSuccessHandler(it) }
                )
                fragment.observeWithLoading(liveData,
                    onSuccess = DismissFragmentLambda(dialog, 2),
                    onFailure = RequestFocusLambda(dialog, 1))
            }
        }
    }

}
