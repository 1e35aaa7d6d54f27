package com.wellano.baselibrary.extension;

import android.app.TimePickerDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.landevel.LandeVelFragment;
import app.landevel.TimeSetListener;

import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The time button of the scene editor (LandeVelFragment): opens a 24-hour TimePickerDialog at the
 * button's "HH:mm" text, or at the current time when the button has no text. Called as
 * TimeButtonClickListener(button, 2, fragment); kind is not read.
 */
public final class TimeButtonClickListener implements View.OnClickListener {
    public final Object target;

    public final Object extra;

    public TimeButtonClickListener(Object target, int kind, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        AppCompatButton button = (AppCompatButton)this.target;
        LandeVelFragment fragment = (LandeVelFragment)this.extra;
        Intrinsics.checkNotNullParameter(button, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CharSequence text = button.getText();
        Pair time;
        // A button with no text opens the picker at the current hour and minute.
        if (text != null && text.length() != 0) {
            // button text holds the time as "HH:mm"
            CharSequence buttonText = button.getText();
            Intrinsics.checkNotNullExpressionValue(buttonText, "getText(...)");
            // "08:30" splits into hour 8 and minute 30. Text without ':' or with
            // non-numeric parts throws here.
            List parts = StringsKt.split(buttonText, new String[]{":"}, false, 0);
            time = new Pair(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)));
        } else {
            Calendar calendar = Calendar.getInstance();
            time = new Pair(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        }
        int hour = ((Number) time.getFirst()).intValue();
        int minute = ((Number) time.getSecond()).intValue();
        // true selects the 24-hour picker, and TimeSetListener receives the chosen time
        // for this button.
        new TimePickerDialog(fragment.requireContext(), new TimeSetListener(button), hour, minute, true).show();
    }
}
