package com.wellano.model.network.api.request.equipment

import s9.b_2

/**
 * Also the element type of PostEquipmentRequest.devices. Every field defaults to null, and
 * parameter accepts a value of any type.
 */
data class PutEquipmentRequest(
    @b_2("deviceId") val deviceId: Int? = null,
    @b_2("MAC") val mac: String? = null,
    @b_2("model") val model: String? = null,
    @b_2("version") val version: String? = null,
    @b_2("operatorId") val operatorId: Int? = null,
    @b_2("deviceName") val deviceName: String? = null,
    @b_2("roomId") val roomId: Int? = null,
    @b_2("password") val password: String? = null,
    @b_2("latitude") val latitude: Float? = null,
    @b_2("longitude") val longitude: Float? = null,
    @b_2("type") val type: Int? = null,
    @b_2("roomName") val roomName: String? = null,
    @b_2("parameter") val parameter: Any? = null
)
