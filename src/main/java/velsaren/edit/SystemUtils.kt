package velsaren.edit

import java.time.DayOfWeek
import java.util.Calendar

/**
 * Time and day helpers of the day editor. Schedule times are seconds of the day, 0 to 86400.
 */
object SystemUtils {

    /** The schedule time of [day] days and [hour] hours, in seconds (the schedule's unit). */
    fun timeMillis(day: Int = 0, hour: Int = 0): Long = (day * 24L + hour) * 3600L

    /** The weekday of [calendar]. */
    fun toDayOfWeek(calendar: Calendar): DayOfWeek =
        DayOfWeek.of((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1)
}
