package com.wellano.model.network.api.request.user

import s9.b_2

/**
 * countryCode and cellphone are separate strings; every field defaults to null.
 */
data class CreateInviteRequest(
    @b_2("countryCode") val countryCode: String? = null,
    @b_2("cellphone") val cellphone: String? = null,
    @b_2("uid") val uid: Int? = null,
    @b_2("groupId") val groupId: Int? = null
)
