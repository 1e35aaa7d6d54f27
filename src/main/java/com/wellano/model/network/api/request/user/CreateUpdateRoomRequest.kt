package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * name (sent as "roomName") defaults to null, so the constructor can be called with no arguments.
 */
data class CreateUpdateRoomRequest(
    @field:FieldAlias("roomName") val name: String? = null
)
