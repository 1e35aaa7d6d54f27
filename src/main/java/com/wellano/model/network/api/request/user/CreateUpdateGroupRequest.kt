package com.wellano.model.network.api.request.user

import s9.b_2

/**
 * Data object representing the request object.
 */
data class CreateUpdateGroupRequest(
    @b_2("name") val name: String? = null
)
