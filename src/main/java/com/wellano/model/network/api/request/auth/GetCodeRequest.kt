/*
 * Asks for a code by username, countryCode and method; the Kotlin property userName serializes
 * under the JSON key "username".
 */
package com.wellano.model.network.api.request.auth

import com.google.gson.annotations.SerializedName

data class GetCodeRequest(
    @SerializedName("username")
    val userName: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("method")
    val method: String? = null
)
