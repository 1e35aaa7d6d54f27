/*
 * Gson request entry that pairs an equipmentId with a uid and groupId.
 * CreateFriendEquipmentRequest sends a list of these.
 */
package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName

data class CreateFriendEquipmentDto(
    @SerializedName("equipmentId") val equipmentId: Int? = null,
    @SerializedName("uid") val uid: Int? = null,
    @SerializedName("groupId") val groupId: Int? = null
)
