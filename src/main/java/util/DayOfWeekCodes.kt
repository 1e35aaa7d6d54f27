package util

import app.ble.packet.DayOfWeekMapping
import java.time.DayOfWeek

/**
 * The lamp's day codes: Sunday 0, Monday 1 … Saturday 6.
 */
object DayOfWeekCodes {
    @JvmStatic
    fun toByte(day: DayOfWeek): Byte = (DayOfWeekMapping.`$SwitchMap$java$time$DayOfWeek`[day.ordinal] - 1).toByte()
}
