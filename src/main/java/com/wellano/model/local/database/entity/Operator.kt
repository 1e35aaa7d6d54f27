/*
 * Holds one immutable record of personal details and per-eye measurements, with its table name
 * kept as a constant beside it.
 */
package com.wellano.model.local.database.entity

/**
 * Every field has a default, so calling Operator() gives pkId 0 and every other field null;
 * equality, hashCode and copy cover all constructor fields.
 */
data class Operator(

    val pkId: Int = 0,

    val operatorID: Int? = null,

    val enable: Int? = null,

    val equipmentId: Int? = null,

    val operatorName: String? = null,

    val sex: Int? = null,

    val cellphone: String? = null,

    val birthday: String? = null,

    val leftEye: Int? = null,

    val leftDiopters: Float? = null,

    val leftAstigmatism: Float? = null,

    val rightEye: Int? = null,

    val rightDiopters: Float? = null,

    val rightAstigmatism: Float? = null,

    val height: Float? = null,

    val weight: Float? = null,

    val eyeProblem: Int? = null,

    val tableHeight: Float? = null,

    val chairHeight: Float? = null,

    val familyId: String? = null,

    val eyeTest: Int? = null,

    val eyeTestTime: String? = null,

    val updateTime: String? = null,

    val jEyeProblem: String? = null,

    val jLeftEye: String? = null,

    val jRightEye: String? = null,

    val leftHyperopia: Float? = null,

    val rightHyperopia: Float? = null,

    val leftPresbyopia: Float? = null,

    val rightPresbyopia: Float? = null
) {
    companion object {
        /**
         * Being const, the name is a compile-time constant, so callers can use it inside
         * annotation arguments and it is inlined where read.
         */
        const val TABLE_NAME = "Operator"
    }
}
