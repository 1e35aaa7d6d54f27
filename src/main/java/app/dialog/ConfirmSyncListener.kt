package app.dialog

import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.children
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import java.time.DayOfWeek

/**
 * The sure button of the "copy to other days" dialog: hands the days checked in its weekday list
 * (control 0, rows tagged with the ISO day number) to [action], which closes the dialog.
 */
class ConfirmSyncListener(
    private val action: (TextInputDialogFragment, List<DayOfWeek>) -> Unit,
    private val kind: Int
) : (TextInputDialogFragment) -> Boolean {

    override fun invoke(dialog: TextInputDialogFragment): Boolean {
        val rows = (dialog.getControl(0) as? ViewGroup)?.children.orEmpty()
        val days = rows.filter { it.isEnabled && (it as? Checkable)?.isChecked == true }
            .mapNotNull { (it.tag as? Int)?.let(DayOfWeek::of) }
            .toList()
        action(dialog, days)
        return false
    }
}
