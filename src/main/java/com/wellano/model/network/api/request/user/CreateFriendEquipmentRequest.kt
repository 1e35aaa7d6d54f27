/*
 * Sends CreateFriendEquipmentDto entries as a list under the JSON key "data".
 */
package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName

data class CreateFriendEquipmentRequest(
    @SerializedName("data") val data: List<CreateFriendEquipmentDto>? = null
)
