/*
 * Logs the hour and minute picked in a time dialog and shows them as zero-padded 24-hour text on
 * the button passed in at construction.
 */
package app.landevel;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AppCompatButton button;

    public TimeSetListener(AppCompatButton button) {
        this.button = button;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        TextView button = this.button;
        // Throws NullPointerException if no button was supplied.
        Intrinsics.checkNotNullParameter(button, "$this_apply");
        Log.d("LandeVelFragment", "createControlForSelectTime: hourOfDay: " + hourOfDay + ", minute: " + minute);
        // A null Locale applies no localization, so 9:05 always becomes "09:05" whatever the
        // device language.
        String formatted = String.format(null, "%02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        button.setText(formatted);
    }
}
