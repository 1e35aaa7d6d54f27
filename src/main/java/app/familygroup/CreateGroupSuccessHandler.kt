package app.familygroup

import android.app.AlertDialog
import com.wellano.baselibrary.view.dialogfragment.DialogClickListener
import navigation.FragmentNavigator
import pro.wellano.welnomex.R
import ui.DialogButtonClickListener

/**
 * A title-bar button of the family group screen: kind 0 (left) goes back, kind 1 (right) offers
 * to create or join a group, and DialogClickListener kind 6 acts on the choice.
 */
class CreateGroupSuccessHandler(private val fragment: FamilyGroupFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> FragmentNavigator.popBack(fragment.parentFragmentManager)
            else -> {
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.family_group_title)
                    .setItems(R.array.family_group_add_items, DialogClickListener(6, fragment))
                    .setNegativeButton(R.string.cancel, DialogButtonClickListener(3))
                    .create()
                    .show()
            }
        }
    }
}
