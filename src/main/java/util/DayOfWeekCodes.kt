package util

import app.ble.packet.DayOfWeekMapping
import java.time.DayOfWeek
import java.util.Locale

/**
 * The lamp's day codes: Sunday 0, Monday 1 … Saturday 6; also the weekdays and times of the
 * AI-health schedule.
 */
object DayOfWeekCodes {
    /** Every weekday, Monday to Sunday. */
    val all: List<DayOfWeek> = DayOfWeek.entries

    /** A schedule time in seconds of the day as "HH:mm"; 86400 gives "24:00", a negative time null. */
    @JvmStatic
    fun toTimeText(seconds: Int): String? =
        if (seconds < 0) null else String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds % 3600 / 60)

    @JvmStatic
    fun toByte(day: DayOfWeek): Byte = (DayOfWeekMapping.`$SwitchMap$java$time$DayOfWeek`[day.ordinal] - 1).toByte()
}
