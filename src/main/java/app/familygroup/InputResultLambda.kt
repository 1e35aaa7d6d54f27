package app.familygroup

import familygroup.FamilyGroupFriendDto

/**
 * Callback that ignores the given friend.
 */
val InputResultLambda: (FamilyGroupFriendDto) -> Unit = { it ->
}
