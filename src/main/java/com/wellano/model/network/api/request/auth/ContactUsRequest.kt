/*
 * Holds a contact message's name, email and content, each nullable, for Gson serialization.
 */
package com.wellano.model.network.api.request.auth

import com.google.gson.annotations.SerializedName

data class ContactUsRequest(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("content")
    val content: String? = null
)
