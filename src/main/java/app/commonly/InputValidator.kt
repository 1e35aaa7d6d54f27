/*
 * Checks the name typed into a text input dialog before passing it on. Kinds 0 and 1 read input 0
 * of the dialog, and any other kind reads the edit text of control 0 if that control is a
 * RoomNameRow. A null or empty name only shows a toast; otherwise onValid receives the dialog and
 * the name. Every branch returns false whatever the input, and dismissal happens elsewhere, for
 * example in DismissFragmentLambda after a successful request.
 */
package app.commonly

import app.roomname.RoomNameRow
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

class InputValidator(
    private val fragment: CommonlyFragment,
    private val onValid: (TextInputDialogFragment, String?) -> Any?,
    private val kind: Int
) : (TextInputDialogFragment) -> Boolean {
    override fun invoke(dialog: TextInputDialogFragment): Boolean = when (kind) {
        0 -> {
            val roomName = dialog.getInputText(0);
            if (roomName.isNullOrEmpty()) {
                fragment.showToast(fragment.getString(R.string.commonly_create_room_name_empty_hint));
            } else {
                onValid(dialog, roomName);
            }
            false
        }
        1 -> {
            val name = dialog.getInputText(0);
            if (name.isNullOrEmpty()) {
                fragment.showToast(fragment.getString(R.string.device_add_dialog_input_device_name));
            } else {
                onValid(dialog, name);
            }
            false;
        }
        else -> {
            val item = (dialog.getControl(0) as? RoomNameRow)?.editText?.text?.toString()
            if (item.isNullOrEmpty()) {
                fragment.showToast(fragment.getString(R.string.commonly_create_room_name_empty_hint));
            } else {
                onValid(dialog, item);
            }
            false
        }
    }

}
