package app.landevel;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Only logs the chosen position. Index 0 logs at debug level under the LandeVelFragment tag;
 * any other index logs at error level under FamilyGroupFragment.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final int index;

    public SpinnerItemListener(int index) {
        this.index = index;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (index) {
            case 0: {
                Log.d("LandeVelFragment", "AppCompatSpinner: select item: " + position);
                return;
            }
            default: {
                Log.e("FamilyGroupFragment", "AppCompatSpinner: select item: " + position);
                return;
            }
        }
    }

    /**
     * Clearing the selection is deliberately ignored.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
