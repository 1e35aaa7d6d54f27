package util

import java.time.DayOfWeek

/**
 * The weekday of a stored schedule row: ISO numbering, Monday 1 to Sunday 7; any other value,
 * or none, gives null.
 */
fun Int?.toDayOfWeek(): DayOfWeek? = if (this != null && this in 1..7) DayOfWeek.of(this) else null
