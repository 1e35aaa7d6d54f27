/*
 * Request body for updating a user's profile, privacy setting or password. Every field is nullable
 * and defaults to null, so an instance can be built with only some fields set. nickName is
 * serialized under the lowercase key nickname.
 */
package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName as FieldAlias

data class UpdateUserRequest(
    @FieldAlias("privacy")
    val privacy: Int? = null,
    @FieldAlias("photo")
    val photo: String? = null,
    @FieldAlias("nickname")
    val nickName: String? = null,
    @FieldAlias("birthday")
    val birthday: String? = null,
    @FieldAlias("height")
    val height: Float? = null,
    @FieldAlias("weight")
    val weight: Float? = null,
    @FieldAlias("target")
    val target: Int? = null,
    @FieldAlias("sex")
    val sex: Int? = null,
    @FieldAlias("oldPassword")
    val oldPassword: String? = null,
    @FieldAlias("newPassword")
    val newPassword: String? = null,
)
