/*
 * Collects sign-up data, from contact details and check code to password and body figures, into
 * one Gson-serialized request.
 */
package com.wellano.model.network.api.request.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so birthday, height and weight travel as
 * text; checkCode and passwordConfirm serialize as "checkcode" and "password_confirmation".
 */
data class RegisterRequest(
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("cellphone")
    val cellphone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("checkcode")
    val checkCode: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("password_confirmation")
    val passwordConfirm: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("height")
    val height: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("username")
    val username: String? = null
)
