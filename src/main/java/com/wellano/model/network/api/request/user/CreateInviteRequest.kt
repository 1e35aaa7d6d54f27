/*
 * Gson request body with countryCode, a phone number sent under the JSON key cellphone, and a uid
 * and groupId. All four fields default to null.
 */
package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName

data class CreateInviteRequest(
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("cellphone") val inviteePhoneNumber: String? = null,
    @SerializedName("uid") val uid: Int? = null,
    @SerializedName("groupId") val groupId: Int? = null
)
