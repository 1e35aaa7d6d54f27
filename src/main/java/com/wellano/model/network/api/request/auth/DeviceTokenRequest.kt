/*
 * Pairs a device token with a platform type for JSON.
 */
package com.wellano.model.network.api.request.auth

import com.google.gson.annotations.SerializedName

/**
 * type defaults to "Android", so callers usually pass only deviceToken.
 */
data class DeviceTokenRequest(
    @SerializedName("type")
    val type: String = "Android",
    @SerializedName("deviceToken")
    val deviceToken: String? = null
)
