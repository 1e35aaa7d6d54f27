package com.wellano.model.network.api.request.user

import s9.b_2

/**
 * Element of CreateFriendEquipmentRequest.data; every field defaults to null.
 */
data class CreateFriendEquipmentDto(
    @b_2("equipmentId") val equipmentId: Int? = null,
    @b_2("uid") val uid: Int? = null,
    @b_2("groupId") val groupId: Int? = null
)
