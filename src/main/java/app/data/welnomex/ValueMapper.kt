/*
 * One callable class stands in for many small one-argument functions, chosen by the type code.
 * Some codes return Unit, null or false whatever they receive. Two codes read an id from an
 * equipment or operator DTO, and two test a scene function item's tag. The rest turn an Int into a
 * Float. The companion holds one shared instance per listed code, so a mapper for those codes can
 * be reused rather than constructed.
 */
package app.data.welnomex

import vb.CommonlyEquipmentDto
import vb.CommonlyOperatorDto
import app.devicecontrol.state.DeviceControlFunctionTag
import app.devicecontrol.state.DeviceControlSceneFunctionItem
import kotlin.jvm.internal.Lambda

// The type code selects which of the shared mapping callbacks an instance acts as.
class ValueMapper(val type: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Code 20 matches only SMART_LIGHT. Every other code, which in invoke means 21, also accepts
     * LIGHT_TOMATO. No other field of the item is read.
     */
    fun hasLightTag(item: DeviceControlSceneFunctionItem): Boolean {
        return when (type) {
            20 -> item.tag == DeviceControlFunctionTag.SMART_LIGHT
            else -> item.tag == DeviceControlFunctionTag.LIGHT_TOMATO || item.tag == DeviceControlFunctionTag.SMART_LIGHT
        }
    }

    /**
     * Returns the Int as a Float for every code, e.g. 42 gives 42.0f. Magnitudes above 2^24 may
     * round to the nearest representable Float.
     */
    fun toFloatValue(value: Int): Float {
        return when (type) {
            8 -> value.toFloat()
            9 -> value.toFloat()
            10 -> value.toFloat()
            11 -> value.toFloat()
            12 -> value.toFloat()
            13 -> value.toFloat()
            14 -> value.toFloat()
            15 -> value.toFloat()
            16 -> value.toFloat()
            17 -> value.toFloat()
            18 -> value.toFloat()
            19 -> value.toFloat()
            24 -> value.toFloat()
            25 -> value.toFloat()
            26 -> value.toFloat()
            27 -> value.toFloat()
            28 -> value.toFloat()
            else -> value.toFloat()
        }
    }

    /**
     * Every code outside 0, 1, 3, 5, 6, 7, 22 and 23 casts the value, so a null or mistyped
     * argument throws there. The listed codes never look at the value. Codes above 28 and negative
     * codes fall to the Float conversion.
     */
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> Unit
            1 -> Unit
            // A missing id becomes 0 instead of null, and the same holds for the operator id
            // below.
            2 -> (value as CommonlyEquipmentDto).id ?: 0
            3 -> null
            4 -> (value as CommonlyOperatorDto).id ?: 0
            5, 6 -> null
            7 -> Unit
            8 -> toFloatValue(value as Int)
            9 -> toFloatValue(value as Int)
            10 -> toFloatValue(value as Int)
            11 -> toFloatValue(value as Int)
            12 -> toFloatValue(value as Int)
            13 -> toFloatValue(value as Int)
            14 -> toFloatValue(value as Int)
            15 -> toFloatValue(value as Int)
            16 -> toFloatValue(value as Int)
            17 -> toFloatValue(value as Int)
            18 -> toFloatValue(value as Int)
            19 -> toFloatValue(value as Int)
            20 -> hasLightTag(value as DeviceControlSceneFunctionItem)
            21 -> hasLightTag(value as DeviceControlSceneFunctionItem)
            22 -> Unit
            23 -> false
            24 -> toFloatValue(value as Int)
            25 -> toFloatValue(value as Int)
            26 -> toFloatValue(value as Int)
            27 -> toFloatValue(value as Int)
            28 -> toFloatValue(value as Int)
            else -> toFloatValue(value as Int)
        }
    }

    /**
     * Codes 22 and 23 have no shared instance, so a mapper for them has to be built with the
     * constructor. TO_FLOAT_29 reaches the else branches.
     */
    companion object {
        @JvmField
        val IGNORE_ERROR = ValueMapper(0)
        @JvmField
        val IGNORE_EQUIPMENT = ValueMapper(1)
        @JvmField
        val EQUIPMENT_VALUE = ValueMapper(2)
        @JvmField
        val NULL_RESULT_FIRST = ValueMapper(3)
        @JvmField
        val OPERATOR_VALUE = ValueMapper(4)
        @JvmField
        val NULL_RESULT_SECOND = ValueMapper(5)
        @JvmField
        val NULL_RESULT_THIRD = ValueMapper(6)
        @JvmField
        val IGNORE_BOOLEAN = ValueMapper(7)
        @JvmField
        val TO_FLOAT_8 = ValueMapper(8)
        @JvmField
        val TO_FLOAT_9 = ValueMapper(9)
        @JvmField
        val TO_FLOAT_10 = ValueMapper(10)
        @JvmField
        val TO_FLOAT_11 = ValueMapper(11)
        @JvmField
        val TO_FLOAT_12 = ValueMapper(12)
        @JvmField
        val TO_FLOAT_13 = ValueMapper(13)
        @JvmField
        val TO_FLOAT_14 = ValueMapper(14)
        @JvmField
        val TO_FLOAT_15 = ValueMapper(15)
        @JvmField
        val TO_FLOAT_16 = ValueMapper(16)
        @JvmField
        val TO_FLOAT_17 = ValueMapper(17)
        @JvmField
        val TO_FLOAT_18 = ValueMapper(18)
        @JvmField
        val TO_FLOAT_19 = ValueMapper(19)
        @JvmField
        val IS_SMART_LIGHT = ValueMapper(20)
        @JvmField
        val IS_LIGHT = ValueMapper(21)
        @JvmField
        val TO_FLOAT_24 = ValueMapper(24)
        @JvmField
        val TO_FLOAT_25 = ValueMapper(25)
        @JvmField
        val TO_FLOAT_26 = ValueMapper(26)
        @JvmField
        val TO_FLOAT_27 = ValueMapper(27)
        @JvmField
        val TO_FLOAT_28 = ValueMapper(28)
        @JvmField
        val TO_FLOAT_29 = ValueMapper(29)
    }
}
