package com.wellano.model.network.api.request.user

import serialization.FieldAlias

/**
 * Serialized under the alias key "anser", so renaming the property leaves the request unchanged.
 */
data class UpdateInviteRequest(
    @FieldAlias("anser")
    val answer: Int? = null,
)
