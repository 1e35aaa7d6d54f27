package com.wellano.model.network.api.request.user

import s9.b_2

/**
 * Wraps CreateFriendEquipmentDto entries; the list itself defaults to null.
 */
data class CreateFriendEquipmentRequest(
    @b_2("data") val data: List<CreateFriendEquipmentDto>? = null
)
