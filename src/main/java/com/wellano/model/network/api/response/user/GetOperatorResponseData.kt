/*
 * Holds one operator record decoded by Gson from an API response, with every field nullable, and
 * turns it into a CreateUpdateOperatorRequest so the same record can be sent back as an update.
 * The FieldAlias names give the JSON keys; only operatorId differs from its property name
 * (operatorID).
 */
package com.wellano.model.network.api.response.user

import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for Gson to
 * use, and any key absent from the JSON stays null.
 */
data class GetOperatorResponseData(
    @FieldAlias("operatorId")
    val operatorID: Int? = null,
    @FieldAlias("enable")
    val enable: Int? = null,
    @FieldAlias("equipmentId")
    val equipmentId: Int? = null,
    @FieldAlias("operatorName")
    val operatorName: String? = null,
    @FieldAlias("sex")
    val sex: Int? = null,
    @FieldAlias("cellphone")
    val cellphone: String? = null,
    @FieldAlias("birthday")
    val birthday: String? = null,
    @FieldAlias("leftEye")
    val leftEye: Int? = null,
    @FieldAlias("leftDiopters")
    val leftDiopters: Float? = null,
    @FieldAlias("leftAstigmatism")
    val leftAstigmatism: Float? = null,
    @FieldAlias("rightEye")
    val rightEye: Int? = null,
    @FieldAlias("rightDiopters")
    val rightDiopters: Float? = null,
    @FieldAlias("rightAstigmatism")
    val rightAstigmatism: Float? = null,
    @FieldAlias("height")
    val height: Float? = null,
    @FieldAlias("weight")
    val weight: Float? = null,
    @FieldAlias("eyeProblem")
    val eyeProblem: Int? = null,
    @FieldAlias("tableHeight")
    val tableHeight: Float? = null,
    @FieldAlias("chairHeight")
    val chairHeight: Float? = null,
    @FieldAlias("familyId")
    val familyId: String? = null,
    @FieldAlias("eyeTest")
    val eyeTest: Int? = null,
    @FieldAlias("eyeTestTime")
    val eyeTestTime: String? = null,
    @FieldAlias("updateTime")
    val updateTime: String? = null,
    @FieldAlias("jEyeProblem")
    val jEyeProblem: List<Int>? = null,
    @FieldAlias("jLeftEye")
    val jLeftEye: List<Int>? = null,
    @FieldAlias("jRightEye")
    val jRightEye: List<Int>? = null,
    @FieldAlias("leftHyperopia")
    val leftHyperopia: Float? = null,
    @FieldAlias("rightHyperopia")
    val rightHyperopia: Float? = null,
    @FieldAlias("leftPresbyopia")
    val leftPresbyopia: Float? = null,
    @FieldAlias("rightPresbyopia")
    val rightPresbyopia: Float? = null,
) {
    // Arguments are passed by position, so they must follow the CreateUpdateOperatorRequest
    // constructor's parameter order, not the order declared here; eyeProblem, for example, comes
    // after chairHeight. Swapping two neighbours of the same type, such as tableHeight and
    // chairHeight, still compiles but sends wrong values. operatorID and updateTime are not passed
    // on, and nulls are copied through unchanged.
    fun forUpdate(): CreateUpdateOperatorRequest =
        CreateUpdateOperatorRequest(
            equipmentId,
            this.enable,
            this.operatorName,
            this.sex,
            this.cellphone,
            this.birthday,
            this.leftEye,
            this.leftDiopters,
            this.leftAstigmatism,
            this.rightEye,
            this.rightDiopters,
            this.rightAstigmatism,
            this.height,
            this.weight,
            this.tableHeight,
            this.chairHeight,
            this.eyeProblem,
            this.familyId,
            this.eyeTest,
            this.eyeTestTime,
            this.jEyeProblem,
            this.jLeftEye,
            this.jRightEye,
            this.leftHyperopia,
            this.rightHyperopia,
            this.leftPresbyopia,
            this.rightPresbyopia
        )
}
