package com.wellano.model.network.api.request.user

import s9.b_2

/**
 * Both uid and groupId default to null, so either may be left unset.
 */
data class CreateFriendRequest(
    @b_2("uid") val uid: Int? = null,
    @b_2("groupId") val groupId: Int? = null
)
