package callbacks

import app.familygroup.FamilyGroupFragment
import app.familygroup.InviteSentHandler
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment

/**
 * The invite dialog's confirmed input: invites the owner of the phone number into the chosen group;
 * once sent, the dialog closes with a toast. [kind] 9 is the invite dialog's case.
 */
class InviteSureCallback(private val kind: Int, private val fragment: FamilyGroupFragment) :
    (TextInputDialogFragment, Int, String) -> Unit {
    override fun invoke(dialog: TextInputDialogFragment, groupId: Int, phone: String) {
        dialog.clearFocus()
        fragment.observeWithLoading(fragment.viewModel.createInvite(phone, groupId),
            onSuccess = InviteSentHandler(dialog, fragment))
    }
}
