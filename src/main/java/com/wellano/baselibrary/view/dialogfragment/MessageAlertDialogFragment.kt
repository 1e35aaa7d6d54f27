/*
 * Shows a simple alert with an optional title and message, and its buttons run the given
 * callbacks. newInstance keeps everything in plain fields rather than arguments, and
 * onCreateDialog reads those fields when it builds the dialog.
 */
package com.wellano.baselibrary.view.dialogfragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.wellano.baselibrary.R

open class MessageAlertDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "MessageAlertDialogFragment"

        fun newInstance(
            title: String? = null,
            message: String? = null,
            showSureButton: Boolean = false,
            onSure: () -> Unit = {},
            onCancel: () -> Unit = {},
        ): MessageAlertDialogFragment {
            return MessageAlertDialogFragment().apply {
                this.title = title
                this.message = message
                this.showSureButton = showSureButton
                this.onSure = onSure
                this.onCancel = onCancel
            }
        }
    }
    private var title: String? = null
    private var message: String? = null
    private var showSureButton: Boolean = false
    private var onSure: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(this.title)
        builder.setMessage(this.message)

        // With showSureButton, the confirm button runs onSure and a cancel button runs onCancel.
        // Otherwise the one button shows the confirm label but still runs onCancel.
        if (showSureButton) {
            builder.setPositiveButton(R.string.sure) { _, _ -> onSure() }
            builder.setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
        } else {
            builder.setNegativeButton(R.string.sure) { _, _ -> onCancel() }
        }

        return builder.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }
}
