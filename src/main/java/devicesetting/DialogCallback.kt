package devicesetting

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

/**
 * The rename dialog's confirm check ([kind] 5): an empty name shows a toast, any other goes to
 * [payload] with the dialog. The dialog stays open either way; it closes once the rename is done.
 */
class DialogCallback(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : (TextInputDialogFragment) -> Boolean {

    override fun invoke(fragment: TextInputDialogFragment): Boolean {
        val dialog = owner as DeviceSettingFragment
        val name = fragment.getInputText(0)
        if (name.isNullOrEmpty()) {
            dialog.showToast(dialog.getString(R.string.device_add_dialog_input_device_name))
        } else {
            (payload as (TextInputDialogFragment, String) -> Unit).invoke(fragment, name)
        }
        // Same contract as kind 3: empty input shows a toast, and the result is false
        // either way.
        return false
    }
}
