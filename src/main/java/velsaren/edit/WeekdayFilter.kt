package velsaren.edit

import java.time.DayOfWeek

/**
 * Matches queued changes by weekday alone, so it can be passed to removeAll to drop one day's
 * changes.
 */
class WeekdayFilter(
    private val mode: Int, // call-site variant; every variant matches by weekday
    private val day: DayOfWeek
) : (LandeVelProcessingData) -> Boolean {

    override fun invoke(data: LandeVelProcessingData): Boolean =
        data.dayOfWeek == day
}
