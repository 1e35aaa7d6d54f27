package vb

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import pro.wellano.welnomex.R

/**
 * A room of the Commonly list with its lamps. The default room holds the lamps that belong to no
 * room and is shown as "not yet classified". [selected] tells whether the room is expanded.
 */
class CommonlyRoomDto(
    val roomId: Int?,
    val roomName: String?,
    val order: Int = 0,
    val deviceInfoList: List<CommonlyEquipmentDto>,
    val isDefaultRoom: Boolean = false,
) {
    val selected = mutableStateOf(false)

    fun getDisplayName(context: Context): String =
        if (isDefaultRoom) context.getString(R.string.commonly_no_yet_classified_room) else roomName ?: ""
}
