package ui

import android.content.DialogInterface

/**
 * The closing button of an alert dialog: it only dismisses the dialog. [kind] tells which dialog
 * the button belongs to.
 */
class DialogButtonClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
