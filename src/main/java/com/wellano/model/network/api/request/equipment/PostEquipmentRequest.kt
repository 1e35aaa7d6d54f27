package com.wellano.model.network.api.request.equipment

import com.google.gson.annotations.SerializedName

/**
 * Data object representing the request object.
 */
data class PostEquipmentRequest(
    @SerializedName("devices") val equipments: List<PutEquipmentRequest>? = null
)
