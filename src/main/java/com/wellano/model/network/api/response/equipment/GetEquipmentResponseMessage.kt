package com.wellano.model.network.api.response.equipment

import com.wellano.model.network.api.response.BaseCommonMessage
import s9.b_2

/**
 * Both lists are nullable and default to null, so callers must handle null apart from an empty
 * list.
 */
data class GetEquipmentResponseMessage(
    @b_2("devices")
    val devices: List<Device>? = null,
    @b_2("authorizes")
    val authorizes: List<Device>? = null
) : BaseCommonMessage() {

    /**
     * The generated data-class toString lists only constructor properties, so the inherited
     * success, msgTitle and msgDesc are added here by hand.
     */
    override fun toString(): String =
        "GetEquipmentResponseMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc, devices=$devices, authorizes=$authorizes)"

    /**
     * Shared by devices and authorizes entries. Every field is nullable, and parameter is untyped.
     */
    data class Device(
        @b_2("deviceId")
        val deviceId: Int? = null,
        @b_2("deviceName")
        val deviceName: String? = null,
        @b_2("MAC")
        val mac: String? = null,
        @b_2("operatorId")
        val operatorId: Int? = null,
        @b_2("roomId")
        val roomId: Int? = null,
        @b_2("password")
        val password: String? = null,
        @b_2("version")
        val version: Int? = null,
        @b_2("versionId")
        val versionId: Int? = null,
        @b_2("latitude")
        val latitude: Float? = null,
        @b_2("longitude")
        val longitude: Float? = null,
        @b_2("updateTime")
        val updateTime: String? = null,
        @b_2("roomName")
        val roomName: String? = null,
        @b_2("operatorName")
        val operatorName: String? = null,
        @b_2("owner")
        val owner: Int? = null,
        @b_2("ownerId")
        val ownerId: Int? = null,
        @b_2("type")
        val type: Int? = null,
        @b_2("parameter")
        val parameter: Any? = null
    )
}
