package app.familygroup

import familygroup.FamilyGroupDto
import familygroup.FamilyGroupFriendDto

/**
 * Maps a family group to a new, empty list.
 */
val NewListLambda: (FamilyGroupDto) -> MutableList<FamilyGroupFriendDto?> ={ newGroup ->
    mutableListOf()
}
