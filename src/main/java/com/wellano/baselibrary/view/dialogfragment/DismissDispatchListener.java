/*
 * Passes a dialog dismissal to the stored fragment's own onDismiss. The fragment is cast to
 * ListViewDialogFragment for branch 0 and to LoadingDialogFragment otherwise.
 */
package com.wellano.baselibrary.view.dialogfragment;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DismissDispatchListener implements DialogInterface.OnDismissListener {
    public final int branch;
    public final DialogFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final int i = this.branch;
        final DialogFragment fragment = this.fragment;
        // The fragment must match its branch, or a ClassCastException is thrown when the dialog
        // closes.
        switch (i) {
            case 0:
                ((ListViewDialogFragment) fragment).onDismiss(dialogInterface);
                break;
            default:
                ((LoadingDialogFragment) fragment).onDismiss(dialogInterface);
                break;
        }
    }

    public DismissDispatchListener(DialogFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }
}
