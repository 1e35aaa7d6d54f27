package familygroup

import android.content.Context
import pro.wellano.welnomex.R

/**
 * A family group of the user with its members. The default group stands first in the list; it is
 * not a group of the server, has no id and shows a fixed name.
 */
data class FamilyGroupDto(
    val groupId: Int?,
    val name: String?,
    val icon: Int,
    var friends: ArrayList<FamilyGroupFriendDto> = arrayListOf()
) {
    /** The name to show: the group's own name, or the default group's. */
    fun resolveName(context: Context): String = name ?: context.getString(R.string.family_group_default_group)

    companion object {
        val DEFAULT_GROUP = FamilyGroupDto(groupId = null, name = null, icon = R.mipmap.icon_company)
    }
}
