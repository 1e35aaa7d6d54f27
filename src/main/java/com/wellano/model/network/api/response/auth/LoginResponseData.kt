/*
 * Holds a login reply's JSON body as Gson maps it, filling each property from the key named in its
 * SerializedName annotation. Profile values sit at the top level, and the account's devices come
 * as a nested list of Device entries.
 */
package com.wellano.model.network.api.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor Gson can use, and keys
 * missing from the JSON keep these defaults: status reads "error", all else null.
 */
data class LoginResponseData(
    @SerializedName("status")
    val status : String = "error",
    @SerializedName("message")
    val message : String? = null,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("url")
    val url : String? = null,
    @SerializedName("token")
    val token : String? = null,
    @SerializedName("systemNumber")
    val systemNumber : String? = null,
    @SerializedName("email")
    val email : String? = null,
    @SerializedName("cellphone")
    val cellphone : String? = null,
    @SerializedName("countryCode")
    val countryCode : String? = null,
    @SerializedName("sex")
    val sex : Int? = null,
    @SerializedName("birthday")
    val birthday : String? = null,
    @SerializedName("height")
    val height : Float? = null,
    @SerializedName("weight")
    val weight : Float? = null,
    @SerializedName("target")
    val target : Int? = null,
    @SerializedName("tester")
    val tester : Int? = null,
    @SerializedName("privacy")
    val privacy : Int? = null,
    @SerializedName("devices")
    val devices : List<Device>? = null,
) {
    /**
     * The property bluetoothAddress is read from the JSON key bluetoothAddr, so only the
     * annotation ties the two names.
     */
    data class Device(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("uid")
        val uid: Int? = null,
        @SerializedName("deviceName")
        val deviceName: String? = null,
        @SerializedName("nickName")
        val nickName: String? = null,
        @SerializedName("bluetoothAddr")
        val bluetoothAddress: String? = null,
        @SerializedName("updateTime")
        val updateTime: String? = null,
    )
}
