package familygroup

/**
 * An invite waiting for the user's answer: who sent it and, for a group invite, the group's name.
 */
data class InviteItem(
    val inviteId: Int?,
    val inviterName: String?,
    val inviterEmail: String?,
    val inviterCellphone: String?,
    val groupName: String?
)

/** The invite under the name the invite list loader uses. */
typealias FriendInviteDto = InviteItem
