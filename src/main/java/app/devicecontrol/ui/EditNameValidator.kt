package app.devicecontrol.ui

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

/**
 * The save button of the device control's rename dialog: an empty name shows a toast, another is
 * handed to [payload]. The dialog stays open either way (false).
 */
class EditNameValidator(
    private val owner: DeviceControlFragment,
    private val payload: (TextInputDialogFragment, String) -> Unit
) : (TextInputDialogFragment) -> Boolean {
    override fun invoke(fragment: TextInputDialogFragment): Boolean {
        val name = fragment.getInputText(0)
        if (name.isNullOrEmpty()) {
            owner.showToast(owner.getString(R.string.please_enter_scene_name))
        } else {
            payload.invoke(fragment, name)
        }
        // Always false, whether the name was accepted or empty. An empty name only shows a
        // toast and the callback is not called.
        return false
    }
}
