/*
 * Turns one AI-clock record into WelnomexAiParameters: a weekday byte at offset 0, start and end
 * times read at offsets 1 and 5, and a scene code at offset 9.
 */
package mapper

import app.ble.packet.Scene
import app.ble.packet.WelnomexAiParameters
import codec.readLongLE
import java.time.DayOfWeek
import util.readByte

/**
 * One 10-byte AI-clock record of the lamp's 0x12 reply.
 */
fun parseAiClockParameter(bs: ByteArray): WelnomexAiParameters {
    val weekday = bs.readByte(0)
    val startTime = readLongLE(bs = bs, i = 1)
    val endTime = readLongLE(bs = bs, i = 5)
    val mode = bs.readByte(9)
    // Codes run from Sunday 0 to Saturday 6; any other byte, such as 7, leaves the day null.
    val dayOfWeek = when (weekday) {
        0 -> DayOfWeek.SUNDAY
        1 -> DayOfWeek.MONDAY
        2 -> DayOfWeek.TUESDAY
        3 -> DayOfWeek.WEDNESDAY
        4 -> DayOfWeek.THURSDAY
        5 -> DayOfWeek.FRIDAY
        6 -> DayOfWeek.SATURDAY
        else -> null
    }
    val scene = Scene.fromCode(mode)
    return WelnomexAiParameters(
        dayOfWeek,
        startTime,
        endTime,
        scene,
    )
}
