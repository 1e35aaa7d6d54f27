package com.wellano.model.network.api.response.auth

import s9.b_2

/**
 * Only status is non-null: it defaults to "error", so a value built without one never reads as
 * success. Every other field defaults to null and must be null-checked.
 */
data class LoginResponseData(
    @b_2("status")
    val status : String = "error",
    @b_2("message")
    val message : String? = null,
    @b_2("name")
    val name : String? = null,
    @b_2("url")
    val url : String? = null,
    @b_2("token")
    val token : String? = null,
    @b_2("systemNumber")
    val systemNumber : String? = null,
    @b_2("email")
    val email : String? = null,
    @b_2("cellphone")
    val cellphone : String? = null,
    @b_2("countryCode")
    val countryCode : String? = null,
    @b_2("sex")
    val sex : Int? = null,
    @b_2("birthday")
    val birthday : String? = null,
    @b_2("height")
    val height : Float? = null,
    @b_2("weight")
    val weight : Float? = null,
    @b_2("target")
    val target : Int? = null,
    @b_2("tester")
    val tester : Int? = null,
    @b_2("privacy")
    val privacy : Int? = null,
    @b_2("devices")
    val devices : List<Device>? = null,
) {
    /**
     * The bluetoothAddress property is annotated with "bluetoothAddr", not its own name. Renaming
     * the property leaves that annotated name as it is.
     */
    data class Device(
        @b_2("id")
        val id: Int? = null,
        @b_2("uid")
        val uid: Int? = null,
        @b_2("deviceName")
        val deviceName: String? = null,
        @b_2("nickName")
        val nickName: String? = null,
        @b_2("bluetoothAddr")
        val bluetoothAddress: String? = null,
        @b_2("updateTime")
        val updateTime: String? = null,
    )
}
