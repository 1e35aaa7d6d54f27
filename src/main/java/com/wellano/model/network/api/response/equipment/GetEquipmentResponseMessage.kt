/*
 * Holds the Gson-mapped reply that lists equipment: two lists, devices and authorizes, both of the
 * same Device shape. It also inherits the success, msgTitle and msgDesc status fields from
 * BaseCommonMessage. Either list is null when its key is absent from the JSON.
 */
package com.wellano.model.network.api.response.equipment

import com.wellano.model.network.api.response.BaseCommonMessage
import com.google.gson.annotations.SerializedName

data class GetEquipmentResponseMessage(
    @SerializedName("devices")
    val devices: List<Device>? = null,
    @SerializedName("authorizes")
    val authorizes: List<Device>? = null
) : BaseCommonMessage() {

    /**
     * A data class's generated toString covers only constructor properties, so this override adds
     * the inherited success, msgTitle and msgDesc fields.
     */
    override fun toString(): String =
        "GetEquipmentResponseMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc, devices=$devices, authorizes=$authorizes)"

    /**
     * Every field is nullable and defaults to null, so Kotlin generates a no-arg constructor and
     * missing keys stay null. The upper-case "MAC" key maps to mac. The parameter field is typed
     * Any?, so Gson fills it with generic maps, lists, strings, booleans or Doubles.
     */
    data class Device(
        @SerializedName("deviceId")
        val deviceId: Int? = null,
        @SerializedName("deviceName")
        val deviceName: String? = null,
        @SerializedName("MAC")
        val mac: String? = null,
        @SerializedName("operatorId")
        val operatorId: Int? = null,
        @SerializedName("roomId")
        val roomId: Int? = null,
        @SerializedName("password")
        val password: String? = null,
        @SerializedName("version")
        val version: Int? = null,
        @SerializedName("versionId")
        val versionId: Int? = null,
        @SerializedName("latitude")
        val latitude: Float? = null,
        @SerializedName("longitude")
        val longitude: Float? = null,
        @SerializedName("updateTime")
        val updateTime: String? = null,
        @SerializedName("roomName")
        val roomName: String? = null,
        @SerializedName("operatorName")
        val operatorName: String? = null,
        @SerializedName("owner")
        val owner: Int? = null,
        @SerializedName("ownerId")
        val ownerId: Int? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("parameter")
        val parameter: Any? = null
    )
}
