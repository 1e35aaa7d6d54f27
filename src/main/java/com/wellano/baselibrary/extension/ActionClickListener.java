package com.wellano.baselibrary.extension;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.t0_2;

import app.landevel.LandeVelFragment;
import app.landevel.TimeSetListener;

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment;

import callbacks.ValueFinishedCallback;

import java.util.Calendar;
import java.util.List;

import strings.StringFunctions;

import ranges.ColorTemperatureRange;

import auth.NullChecks;

/**
 * One listener class serves three click handlers. kind picks the handler, and target and extra
 * must hold the types that handler casts them to, or onClick throws ClassCastException.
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
        // Kind 0 is the toolbar option (ValueFinishedCallback, t0_2). Kind 1 is the text-input
        // dialog (fragment, DialogInterface). Any other value is the time button (AppCompatButton,
        // LandeVelFragment).
        switch(this.kind) {
        case 0:
            ContextExtKt.onToolbarSelectOption$lambda$5((ValueFinishedCallback)this.target, (t0_2)this.extra, it);
            return;
        case 1:
            TextInputDialogFragment.setTextInputDialog$lambda$3((TextInputDialogFragment)this.target, (DialogInterface)this.extra, it);
            return;
        default:
            {
                AppCompatButton button = (AppCompatButton)this.target;
                LandeVelFragment fragment = (LandeVelFragment)this.extra;
                NullChecks.checkParameterNotNull("$this_apply", button);
                NullChecks.checkParameterNotNull("this$0", fragment);
                CharSequence text = button.getText();
                ColorTemperatureRange time;
                // A button with no text opens the picker at the current hour and minute.
                if (text != null && text.length() != 0) {
                    // button text holds the time as "HH:mm"
                    CharSequence buttonText = button.getText();
                    NullChecks.checkExpressionNotNull("getText(...)", buttonText);
                    // "08:30" splits into hour 8 and minute 30. Text without ':' or with
                    // non-numeric parts throws here.
                    List parts = StringFunctions.split(buttonText, new String[]{":"});
                    time = new ColorTemperatureRange(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)));
                } else {
                    Calendar calendar = Calendar.getInstance();
                    time = new ColorTemperatureRange(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                }
                int hour = ((Number) time.first).intValue();
                int minute = ((Number) time.second).intValue();
                // true selects the 24-hour picker, and TimeSetListener receives the chosen time
                // for this button.
                new TimePickerDialog(fragment.requireContext(), new TimeSetListener(button), hour, minute, true).show();
                return;
            }
        }
    }
}
