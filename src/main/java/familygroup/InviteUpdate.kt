package familygroup

/**
 * The answer to an invite: [status] 1 agrees (joins the group), 0 declines.
 */
data class InviteUpdate(val status: Int)
