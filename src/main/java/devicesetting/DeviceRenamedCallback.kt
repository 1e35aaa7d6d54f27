package devicesetting

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.network.api.response.SimpleCommonMessage

/**
 * Runs once the lamp's new name is saved ([kind] 6): the lamp is loaded again from the phone and
 * the rename dialog ([payload]) closes.
 */
class DeviceRenamedCallback(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : (SimpleCommonMessage?) -> Unit {

    override fun invoke(p: SimpleCommonMessage?) {
        val dialog = owner as DeviceSettingFragment
        // Throws if deviceId is null. The equipment list is reloaded before the dialog
        // closes.
        dialog.viewModel.loadEquipment(dialog.deviceId!!)
        (payload as TextInputDialogFragment).dismiss()
    }
}
