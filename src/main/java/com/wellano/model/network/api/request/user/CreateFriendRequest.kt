/*
 * Gson request body with a uid and groupId, both nullable and null by default.
 */
package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName

data class CreateFriendRequest(
    @SerializedName("uid") val uid: Int? = null,
    @SerializedName("groupId") val groupId: Int? = null
)
