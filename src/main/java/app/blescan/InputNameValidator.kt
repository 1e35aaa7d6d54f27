/*
 * Checks the first field of a text input dialog. A null or empty entry shows a toast, with the
 * room-name hint for kind 0 and the device-name hint otherwise, and any other text goes to
 * onConfirm together with the dialog.
 */
package app.blescan

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

internal class InputNameValidator(
    private val dialog: GarnoNoDialog,
    private val onConfirm: Function2<TextInputDialogFragment, String, Unit>,
    private val kind: Int,
) : (TextInputDialogFragment) -> Boolean {
    override fun invoke(fragment: TextInputDialogFragment): kotlin.Boolean {
        when (kind) {
            0 -> {
                val input = fragment.getInputText(0)
                if (input.isNullOrEmpty()) {
                    val msg =
                        dialog.getString(R.string.commonly_create_room_name_empty_hint)
                    dialog.showToast(msg)
                } else {
                    onConfirm(fragment, input)
                }
                // Returns false in both branches; in the device-name flow the input dialog is
                // closed by onConfirm itself.
                return false
            }
            else -> {
                val input = fragment.getInputText(0)
                if (input.isNullOrEmpty()) {
                    val msg =
                        dialog.getString(R.string.device_add_dialog_input_device_name)
                    dialog.showToast(msg)
                } else {
                    onConfirm(fragment, input)
                }
                return false
            }
        }
    }
}
