/*
 * Serves as a two-argument dialog callback for renaming a device, with kind choosing its role.
 * Kind 0 styles the dialog's text field and fills it with the current device name. Kind 1 takes
 * the entered name, sends the rename request through the view model and watches the request state
 * for the outcome. Any other kind does nothing.
 */
package devicesetting

import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText
import app.session.SessionFragment
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.extension.executeNetworkRequest
import app.commonly.RequestFocusLambda
import app.devicesetting.editDeviceNameSuccessCoroutine
import app.devicesetting.updateEquipmentNameCoroutine
import kotlin.jvm.internal.Lambda

class DeviceNameDialogLambda(
    private val kind: Int,
    private val fragment: DeviceSettingFragment,
) : (Any?, Any?) -> Unit {
    /** The same, with the arguments in the order the settings actions give them. */
    constructor(fragment: DeviceSettingFragment, kind: Int) : this(kind, fragment)

    override fun invoke(
        first: Any?,
        second: Any?,
    ) =
        when (kind) {
            0 -> {
                val editText = first as AppCompatEditText
                val dialog = second as TextInputDialogFragment
                editText.hint = "Enter device name"
                editText.setBackgroundColor(Color.WHITE)
                editText.setTextColor(Color.BLACK)
                editText.setHintTextColor(Color.GRAY)
                val context = fragment.requireContext()
                val dpToPx = context.dpToPx(5.0f)
                editText.setPadding(dpToPx, dpToPx, dpToPx, dpToPx)
                // A null deviceInfo leaves the field empty through the safe call.
                editText.setText(fragment.getViewModel().deviceInfo?.deviceName)
                Unit
            }

            1 -> {
                val dialog = first as TextInputDialogFragment
                val equipmentName = second as String
                dialog.clearFocus()
                val viewModel = fragment.getViewModel()
                // Throws NullPointerException when the fragment has no deviceId, before any
                // request is sent.
                val deviceId = fragment.deviceId!!
                val requestState = viewModel.requestState
                viewModel.executeNetworkRequest(
                    "EquipmentService/putEquipment",
                    requestState,
                    request = { updateEquipmentNameCoroutine(viewModel, deviceId, equipmentName) },
                    onSuccess = { editDeviceNameSuccessCoroutine(it, viewModel, deviceId, equipmentName) },
                )
                // Observes the same requestState object that was passed to the request above, so
                // DeviceRenamedCallback and RequestFocusLambda react to this rename's outcome.
                SessionFragment.observeRequestState(fragment, requestState, DeviceRenamedCallback(fragment, 6, dialog), RequestFocusLambda(dialog, 3), 6)
                Unit
            }

            else ->
                Unit
        }
}
