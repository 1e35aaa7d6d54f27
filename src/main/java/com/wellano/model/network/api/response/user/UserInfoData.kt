/*
 * Holds a user profile that Gson fills from JSON keys, including a list of Device entries; each
 * field is nullable and stays null when its key is missing. forUpdate turns a fetched profile into
 * an UpdateUserRequest, so a caller can send edited values back.
 */
package com.wellano.model.network.api.response.user

import com.wellano.model.network.api.request.user.UpdateUserRequest

import com.google.gson.annotations.SerializedName as FieldAlias

data class UserInfoData(
    @FieldAlias("userId")       val userId : Int? = null,
    @FieldAlias("systemNumber") val systemNumber : String? = null,
    @FieldAlias("email")        val email : String? = null,
    @FieldAlias("countryCode")  val countryCode : String? = null,
    @FieldAlias("cellphone")    val cellphone : String? = null,
    @FieldAlias("name")         val name : String? = null,
    @FieldAlias("height")       val height : Float? = null,
    @FieldAlias("weight")       val weight : Float? = null,
    @FieldAlias("target")       val target : Int? = null,
    @FieldAlias("privacy")      val privacy : Int? = null,
    @FieldAlias("photo")        val photo : String? = null,
    @FieldAlias("thumb")        val thumb : String? = null,
    @FieldAlias("sex")          val sex : Int? = null,
    @FieldAlias("birthday")         val birthday : String? = null,
    @FieldAlias("address")          val address : String? = null,
    @FieldAlias("updatedTime")      val updatedTime : String? = null,
    @FieldAlias("version")          val version : Int? = null,
    @FieldAlias("devices")          val devices : List<Device>? = null,

    ) {

    // Copies the editable profile fields into an update request
    fun forUpdate(): UpdateUserRequest {
        // Only privacy, name, birthday, height, weight, target and sex are carried over; identity,
        // contact, photo and device fields are left out, and name is passed as nickName. Null
        // values pass through unchanged.
        return UpdateUserRequest(
            privacy = this.privacy,
            nickName = this.name,
            birthday = this.birthday,
            height = this.height,
            weight = this.weight,
            target = this.target,
            sex = this.sex
        )
    }
    /**
     * One entry of devices; the bluetoothAddr key fills bluetoothAddress, and each field is null
     * when its key is absent.
     */
    data class Device(
        @FieldAlias("bluetoothAddr") val bluetoothAddress : String? = null,
        @FieldAlias("updatedTime") val updatedTime : String? = null,
        @FieldAlias("uid")     val uid : Int? = null,
        @FieldAlias("deviceName")  val deviceName : String? = null,
        @FieldAlias("id")  val id : Int? = null,
    )
}
