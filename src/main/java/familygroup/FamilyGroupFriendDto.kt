package familygroup

/**
 * A member of a family group: a user who joined the group by answering its invite.
 */
data class FamilyGroupFriendDto(
    val userId: Int?,
    val name: String?,
    val cellphone: String?,
    val email: String?,
    val groupId: Int?
)
