package app.familygroup

import androidx.recyclerview.widget.RecyclerView
import com.wellano.baselibrary.view._BaseFragment
import com.wellano.baselibrary.view.dialogfragment.ListViewDialogFragment
import familygroup.InviteItem
import pro.wellano.welnomex.R

/**
 * Action: handles an invite's agree/disagree tap by showing a confirmation alert
 * before submitting the response.
 *
 * @property fragment the active family group fragment
 */
class InviteResponseLambda(private val fragment: FamilyGroupFragment, listDialog: ListViewDialogFragment<InviteItem, RecyclerView.ViewHolder>, private val kind: Int) :
    (InviteItem) -> Unit {
    /**
     * Each tap builds its own confirmation alert; nothing here stops a second tap from opening
     * another one.
     */
    override fun invoke(invite: InviteItem) {
        onInviteAnswer(invite)
    }

    /**
     * Asks to confirm the answer to [invite]: kind 0 confirms agreeing, any other kind
     * confirms disagreeing. Invitations without an id are ignored.
     *
     * @param invite the invitation being answered
     */
    fun onInviteAnswer(invite: InviteItem) {
        // Only kind 0 asks to agree. Every other value, not just 1, falls through to the disagree
        // confirmation, which passes 1 on.
        when (kind) {
            0 -> {
                // With a null inviteId no alert is shown and the tap does nothing.
                invite.inviteId?.let {
                    fragment.messageAlert(fragment.getString(R.string.family_group_invite_agree_hint),
                        null, true, ConfirmInviteAction(fragment, invite, 0))
                }
            }

            else -> {
                invite.inviteId?.let {
                    fragment.messageAlert(fragment.getString(R.string.family_group_invite_disagree_hint),
                        null, true, ConfirmInviteAction(fragment, invite, 1))
                }
            }
        }
    }
}
