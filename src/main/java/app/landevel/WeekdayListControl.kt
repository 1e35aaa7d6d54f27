package app.landevel

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import java.time.DayOfWeek
import pro.wellano.welnomex.R

/**
 * The weekday list of the "copy to other days" dialog: one check box a day, Monday to Sunday,
 * tagged with its ISO number; [payload], the day being copied, is disabled.
 */
class WeekdayListControl(private val owner: Any?, private val payload: Any?) : (TextInputDialogFragment) -> View {

    override fun invoke(fragment: TextInputDialogFragment): View {
        val dialog = owner as LandeVelFragment
        val start = payload as DayOfWeek
        val linearLayout = LinearLayoutCompat(dialog.requireContext(), null)
        // The seven day rows are stacked.
        linearLayout.setOrientation(LinearLayoutCompat.VERTICAL)
        linearLayout.setPadding(dialog.requireContext().dpToPx(10.0f), 0, dialog.requireContext().dpToPx(10.0f), 0)
        val weekdays = arrayOf<String?>(
            dialog.getString(R.string.ai_health_monday),
            dialog.getString(R.string.ai_health_tuesday),
            dialog.getString(R.string.ai_health_wednesday),
            dialog.getString(R.string.ai_health_thursday),
            dialog.getString(R.string.ai_health_friday),
            dialog.getString(R.string.ai_health_saturday),
            dialog.getString(R.string.ai_health_sunday)
        )
        weekdays.forEachIndexed { index, day ->
            val textView = AppCompatCheckBox(dialog.requireContext(), null)
            // Tags are 1-based day numbers.
            textView.setTag(index + 1)
            textView.setText(day)
            textView.setTextColor(dialog.requireContext().getColor(android.R.color.white))
            // The labels run Monday to Sunday, matching DayOfWeek ordinals (MONDAY = 0).
            // The start day is disabled and dimmed so it cannot be picked again. Tag index
            // + 1 equals DayOfWeek.getValue().
            if (index == start.ordinal) {
                textView.setEnabled(false)
                textView.setAlpha(0.5f)
            }
            val layoutParams =
                LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, dialog.requireContext().dpToPx(44.0f))
            // Inner rows get 2.5 dp on each touching side, so adjacent rows are 5 dp
            // apart. The first row has no top margin and the last has no bottom margin.
            if (index != 0) {
                layoutParams.topMargin = dialog.requireContext().dpToPx(2.5f)
            }
            if (index != weekdays.lastIndex) {
                layoutParams.bottomMargin = dialog.requireContext().dpToPx(2.5f)
            }
            linearLayout.addView(textView, layoutParams)
        }
        return linearLayout
    }
}
