package app.familygroup

import androidx.appcompat.widget.AppCompatSpinner
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import familygroup.FamilyGroupDto
import pro.wellano.welnomex.R

/**
 * The invite dialog's sure button: reads the chosen group (control 1) and the account (control 3);
 * an empty account shows a toast, otherwise [payload] gets the group's id and the account.
 */
class InviteAccountValidator(
    private val owner: FamilyGroupFragment,
    private val payload: (TextInputDialogFragment, Int, String) -> Unit
) : (TextInputDialogFragment) -> Boolean {
    override fun invoke(fragment: TextInputDialogFragment): Boolean {
        // The position indexes groups.value, so the list must not change between building
        // the spinner (the else branch of invoke) and confirming. Without a spinner the
        // callback receives groupId 0.
        var selectedGroup: FamilyGroupDto? = null
        (fragment.getControl(1) as? AppCompatSpinner).let { spinner ->
            spinner?.let {
                selectedGroup = owner.viewModel.groups.value[it.getSelectedItemPosition()]
            }
        }
        val account = fragment.getInputText(3)
        // The account is required. The group may still be absent, in which case 0 is sent.
        if (account.isNullOrEmpty()) {
            owner.showToast(owner.getString(R.string.family_group_input_account))
        } else {
            payload.invoke(fragment, selectedGroup?.groupId ?: 0, account)
        }
        return false
    }
}
