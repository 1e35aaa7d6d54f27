package dialogs

import androidx.fragment.app.DialogFragment

/**
 * A confirmation dialog. Its cancel button (DialogClickListener kind 3) cancels the dialog and then
 * tells the fragment, which closes.
 */
open class ConfirmDialogFragment : DialogFragment() {
    fun onDialogCancelled() = dismiss()
}
