/*
 * Request body whose status property is serialized under the JSON key "anser".
 */
package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName as FieldAlias

data class UpdateInviteRequest(
    @FieldAlias("anser")
    val status: Int? = null,
)
