package app.familygroup

import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import familygroup.FamilyGroupDto
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the invite dialog's group chooser (control 1) in step with the groups while the dialog is
 * open, so a chosen position always names the group at that index.
 */
class InviteDialogFriendsCollector(
    private val groups: StateFlow<List<FamilyGroupDto>>,
    private val fragment: FamilyGroupFragment,
    private val dialog: TextInputDialogFragment
) {
    suspend fun collect() {
        groups.collect { list ->
            @Suppress("UNCHECKED_CAST")
            val adapter = (dialog.getControl(1) as? AppCompatSpinner)?.adapter as? ArrayAdapter<String>
            adapter?.clear()
            adapter?.addAll(list.map { it.resolveName(fragment.requireContext()) })
        }
    }
}
