package app.familygroup

import familygroup.InviteItem
import familygroup.InviteUpdate

/**
 * The confirmed answer to [invite]: kind 0 agrees, any other kind declines. The invites are
 * loaded again once the server has the answer.
 */
class ConfirmInviteAction(
    private val fragment: FamilyGroupFragment,
    private val invite: InviteItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val inviteId = invite.inviteId ?: return
        val answer = InviteUpdate(if (kind == 0) 1 else 0)
        fragment.observeWithLoading(fragment.viewModel.updateFriendInvite(inviteId, answer))
    }
}
