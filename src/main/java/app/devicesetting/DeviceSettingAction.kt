package app.devicesetting

import android.app.AlertDialog
import devicesetting.DialogCallback
import ui.DialogButtonClickListener
import app.session.SessionFragment
import com.wellano.baselibrary.view.dialogfragment.DialogClickListener
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import devicesetting.DeviceNameDialogLambda
import devicesetting.DeviceSettingFragment
import devicesetting.SyncResultLambda
import pro.wellano.welnomex.R
/* PENDING(adddevice)
import wifisetup.WifiSetupLauncher
*/

/**
 * kind picks the action: 0 is Wi-Fi setup, 1 is the rename dialog, 2 is time sync, and any other
 * value is the factory reset confirmation.
 */
class DeviceSettingAction(val kind: Int, val owner: DeviceSettingFragment) : () -> Unit {

    override fun invoke() = runAction()

    fun runAction() {
        when (kind) {
            1 -> {
                // Nothing is shown when deviceId is null.
                owner.deviceId?.let {
                    val onSure = DeviceNameDialogLambda(owner, 1)
                    TextInputDialogFragment.newInstance(
                        owner.getString(R.string.device_setting_edit_device_name),
                        null,
                        owner.getString(R.string.save),
                        owner.getString(R.string.cancel)
                    ).addEditText(owner.requireContext(), DeviceNameDialogLambda(owner, 0))
                        .setOnSureListener(DialogCallback(owner, 5, onSure))
                        .show(owner.parentFragmentManager, "TextInputDialogFragment")
                }
            }
            2 -> {
                // Sync runs only once device info is loaded.
                owner.viewModel.deviceInfo?.let { SessionFragment.observeCommon(owner, owner.viewModel.syncTime(), SyncResultLambda(owner, 2), 110) }
            }
            0 -> {
                owner.viewModel.deviceInfo?.let {
                    /* PENDING(adddevice)
                    owner.deviceId?.let { deviceId -> WifiSetupLauncher.launch(owner.parentFragmentManager, WifiSetupLauncher.sourceOf(owner), deviceId, false, 10) }
                    */
                }
            }
            else -> {
                // With no device info the builder is skipped, and ?.show() does nothing. The reset
                // handler sits on the button labelled ok.
                owner.viewModel.deviceInfo?.let {
                    AlertDialog.Builder(owner.requireContext())
                .setTitle(R.string.device_setting_reset_title)
                        .setNegativeButton(R.string.ok, DialogClickListener(5, owner))
                        .setPositiveButton(R.string.cancel, DialogButtonClickListener(4))
                        .create()
                    }?.show()
            }
        }
    }
}
