/*
 * Builds a command from 0x12 and one payload byte that DayOfWeekCodes.toByte gives for the
 * java.time.DayOfWeek.
 */
package app.ble.packet

import java.time.DayOfWeek
import util.DayOfWeekCodes

data class DayOfWeekPacket(val dayOfWeek: DayOfWeek) : BleCommand() {

    init {
        buildPacket(0x12, listOf(DayOfWeekCodes.toByte(dayOfWeek)).toByteArray())
    }

    override fun toString(): String = super.toString()
}
