package com.wellano.model.network.api.request.user

import serialization.FieldAlias

/**
 * roomName defaults to null, so the constructor can be called with no arguments.
 */
data class CreateUpdateRoomRequest(
    @field:FieldAlias("roomName") val roomName: String? = null
)
