/*
 * Holds one room record parsed by Gson from JSON; key roomId fills roomID, and absent keys stay
 * null.
 */
package com.wellano.model.network.api.response.user

import com.google.gson.annotations.SerializedName as FieldAlias

data class GetRoomResponseData(
    @FieldAlias("roomId")    val roomID : Int? = null,
    @FieldAlias("order")     val order : String? = null,
    @FieldAlias("roomName")  val roomName : String? = null,
    @FieldAlias("updateTime")val updateTime : String? = null,
)
