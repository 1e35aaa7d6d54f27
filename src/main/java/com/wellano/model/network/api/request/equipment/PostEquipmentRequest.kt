package com.wellano.model.network.api.request.equipment

import s9.b_2

/**
 * Data object representing the request object.
 */
data class PostEquipmentRequest(
    @b_2("devices") val devices: List<PutEquipmentRequest>? = null
)
