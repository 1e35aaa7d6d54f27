/*
 * Holds login credentials for JSON serialization.
 */
package com.wellano.model.network.api.request.auth

import com.google.gson.annotations.SerializedName

/**
 * Only password is required; email, cellphone and countryCode are nullable and default to null.
 */
data class LoginRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("cellphone")
    val cellphone: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("password")
    val password: String
)
