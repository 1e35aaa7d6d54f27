/*
 * Describes the JSON body for creating or updating an operator, with equipment, contact, eye,
 * body-measurement and desk-setup fields. Each property is nullable and defaults to null, so a
 * caller sets only the fields it has. The @field: target puts each SerializedName alias on the
 * backing field, which Gson reads when serializing. By default, Gson leaves null fields out of the
 * JSON unless its instance is built to serialize nulls.
 */
package com.wellano.model.network.api.request.user

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * The birthday and eyeTestTime dates are plain strings, so the caller must format them. copy() can
 * build an update from an existing request by changing only some fields.
 */
data class CreateUpdateOperatorRequest(
    @field:FieldAlias("equipmentId") val equipmentId: Int? = null,
    @field:FieldAlias("enable") val enable: Int? = null,
    @field:FieldAlias("operatorName") val operatorName: String? = null,
    @field:FieldAlias("sex") val sex: Int? = null,
    @field:FieldAlias("cellphone") val cellphone: String? = null,
    @field:FieldAlias("birthday") val birthday: String? = null,
    @field:FieldAlias("leftEye") val leftEye: Int? = null,
    @field:FieldAlias("leftDiopters") val leftDiopters: Float? = null,
    @field:FieldAlias("leftAstigmatism") val leftAstigmatism: Float? = null,
    @field:FieldAlias("rightEye") val rightEye: Int? = null,
    @field:FieldAlias("rightDiopters") val rightDiopters: Float? = null,
    @field:FieldAlias("rightAstigmatism") val rightAstigmatism: Float? = null,
    @field:FieldAlias("height") val height: Float? = null,
    @field:FieldAlias("weight") val weight: Float? = null,
    @field:FieldAlias("tableHeight") val tableHeight: Float? = null,
    @field:FieldAlias("chairHeight") val chairHeight: Float? = null,
    @field:FieldAlias("eyeProblem") val eyeProblem: Int? = null,
    @field:FieldAlias("familyId") val familyId: String? = null,
    @field:FieldAlias("eyeTest") val eyeTest: Int? = null,
    @field:FieldAlias("eyeTestTime") val eyeTestTime: String? = null,
    @field:FieldAlias("jEyeProblem") val jEyeProblem: List<Int>? = null,
    @field:FieldAlias("jLeftEye") val jLeftEye: List<Int>? = null,
    @field:FieldAlias("jRightEye") val jRightEye: List<Int>? = null,
    @field:FieldAlias("leftHyperopia") val leftHyperopia: Float? = null,
    @field:FieldAlias("rightHyperopia") val rightHyperopia: Float? = null,
    @field:FieldAlias("leftPresbyopia") val leftPresbyopia: Float? = null,
    @field:FieldAlias("rightPresbyopia") val rightPresbyopia: Float? = null
)
