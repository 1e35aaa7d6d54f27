package app.familygroup

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

/**
 * The create-group dialog's sure button: an empty name shows a toast, any other name goes to
 * [payload]. The dialog stays open either way; [payload] closes it once the group is made.
 */
class GroupNameValidator(
    private val owner: FamilyGroupFragment,
    private val payload: (TextInputDialogFragment, String) -> Unit
) : (TextInputDialogFragment) -> Boolean {
    override fun invoke(fragment: TextInputDialogFragment): Boolean {
        val name = fragment.getInputText(0)
        if (name.isNullOrEmpty()) {
            owner.showToast(owner.getString(R.string.family_group_input_group_name))
        } else {
            payload.invoke(fragment, name)
        }
        // Same contract as kinds 3 and 5.
        return false
    }
}
