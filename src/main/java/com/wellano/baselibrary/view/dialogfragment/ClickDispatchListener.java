/*
 * Forwards a dialog button click, with its dialog and button arguments unchanged, to one of three
 * static handlers on MessageAlertDialogFragment. Branch 0 goes to handleSureClick, 1 to
 * handleCancelClick, and any other value to handleNegativeClick.
 */
package com.wellano.baselibrary.view.dialogfragment;

import android.content.DialogInterface;

public final class ClickDispatchListener implements DialogInterface.OnClickListener {
    public final int branch;
    public final MessageAlertDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        final int i = this.branch;
        final MessageAlertDialogFragment fragment = this.fragment;
        // Out-of-range branches fall through to the negative handler rather than failing.
        switch (i) {
            case 0:
                MessageAlertDialogFragment.handleSureClick((MessageAlertDialogFragment) fragment, dialogInterface, n);
                break;
            case 1:
                MessageAlertDialogFragment.handleCancelClick((MessageAlertDialogFragment) fragment, dialogInterface, n);
                break;
            default:
                MessageAlertDialogFragment.handleNegativeClick((MessageAlertDialogFragment) fragment, dialogInterface, n);
                break;
        }
    }

    public ClickDispatchListener(MessageAlertDialogFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }
}
