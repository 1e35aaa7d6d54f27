package com.wellano.model.network.api.response.user

import com.wellano.model.network.api.response.BaseCommonMessage
import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Create room message
 *
 * @param roomID 新建的房间ID
 *
 */
data class CreateRoomResponseMessage(
    @FieldAlias("roomID") val roomID: Int? = null,	//	新建的房间ID
) : BaseCommonMessage() {

    // Includes the inherited status fields alongside the data field
    override fun toString(): String =
        "CreateRoomResponseMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc" +
            ", roomID=$roomID)"
}
