package com.wellano.baselibrary.extension;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * One listener class serves two click handlers. kind picks the handler, and target and extra
 * must hold the types that handler casts them to, or onClick throws ClassCastException. The time
 * button's handler is TimeButtonClickListener.
 */
public final class ActionClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int kind;
   
    public final Object target;
   
    public final Object extra;
   
    public ActionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
   
    @Override
    public final void onClick(View it) {
        // Kind 0 is the toolbar option (Function0, AppCompatSpinner). Kind 1 is the text-input
        // dialog (fragment, DialogInterface).
        switch(this.kind) {
        case 0:
            ContextExtKt.performSpinnerClick((Function0)this.target, (AppCompatSpinner)this.extra, it);
            return;
        case 1:
            TextInputDialogFragment.onSureClick((TextInputDialogFragment)this.target, (DialogInterface)this.extra, it);
            return;
        }
    }
}
