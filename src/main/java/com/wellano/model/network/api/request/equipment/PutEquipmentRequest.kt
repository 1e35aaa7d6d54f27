/*
 * Gson request body for one device, which PostEquipmentRequest sends in a list under "devices".
 * Every field is nullable and defaults to null, so callers fill in only what a given call needs.
 */
package com.wellano.model.network.api.request.equipment

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: name is sent as deviceName and typeCode as type.
 * Because parameter is typed Any?, its JSON shape follows the runtime type of the object passed
 * in.
 */
data class PutEquipmentRequest(
    @SerializedName("deviceId") val deviceId: Int? = null,
    @SerializedName("MAC") val mac: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("operatorId") val operatorId: Int? = null,
    @SerializedName("deviceName") val name: String? = null,
    @SerializedName("roomId") val roomId: Int? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("latitude") val latitude: Float? = null,
    @SerializedName("longitude") val longitude: Float? = null,
    @SerializedName("type") val typeCode: Int? = null,
    @SerializedName("roomName") val roomName: String? = null,
    @SerializedName("parameter") val parameter: Any? = null
)
