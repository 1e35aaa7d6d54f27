/*
 * Identifies an account for a password reset; all three fields are nullable, so callers may fill
 * only email or only cellphone with countryCode.
 */
package com.wellano.model.network.api.request.auth

import com.google.gson.annotations.SerializedName

data class ForgetPasswordRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("cellphone")
    val cellphone: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null
)
