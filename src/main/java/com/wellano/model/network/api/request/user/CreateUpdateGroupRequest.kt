package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName

/**
 * Data object representing the request object.
 */
data class CreateUpdateGroupRequest(
    @SerializedName("name") val name: String? = null
)
