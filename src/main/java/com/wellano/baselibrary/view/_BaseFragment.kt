/*
 * Gives fragments alert and toast helpers. Alerts go to the host activity only when it is a
 * _BaseActivity and are otherwise dropped without notice, and toasts reuse one Toast.
 */
package com.wellano.baselibrary.view

import android.widget.Toast

import androidx.fragment.app.Fragment

//TODO: check [_BaseFragment] can be use public final class
open class _BaseFragment : Fragment() {

    private var toast: Toast? = null

    fun messageAlert(
        title: String?,
        message: String?,
    ) {
        messageAlert(title, message, false, {}, {})
    }

    fun messageAlert(
        title: String?,
        message: String?,
        cancelable: Boolean,
        onSure: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) {
        (activity as? _BaseActivity)?.messageAlert(
            title,
            message,
            cancelable,
            onSure,
            onCancel
        )
    }

    fun showToast(content: String) {
        // The Toast is created on first use only, so each later call reuses the same instance and
        // just swaps its text.
        if (toast == null) {
            toast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
        }

        toast?.apply {
            setText(content)
            show()
        }
    }

}
