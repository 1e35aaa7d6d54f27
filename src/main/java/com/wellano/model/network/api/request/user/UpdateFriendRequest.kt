/*
 * Gson request body carrying an optional groupId that is null by default.
 */
package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName as FieldAlias

data class UpdateFriendRequest(
    @FieldAlias("groupId")
    val groupId: Int? = null,
)
