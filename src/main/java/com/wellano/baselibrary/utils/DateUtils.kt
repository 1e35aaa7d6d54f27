package com.wellano.baselibrary.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers of the app: the current time (the scene editor takes it as a temporary id), the
 * time zone a lamp's clock is set in, and an operator's age from a yyyy-MM-dd birthday.
 */
object DateUtils {

    fun getCurTime(): Long = System.currentTimeMillis()

    fun getDefTimeZone(): TimeZone = TimeZone.getDefault()

    /**
     * Whole years from [birthday] (yyyy-MM-dd) to today; a birthday not yet reached this year
     * counts one year less. An empty or unreadable birthday gives 0.
     */
    fun getAge(birthday: String): Int {
        val birth = Calendar.getInstance()
        try {
            birth.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday) ?: return 0
        } catch (e: ParseException) {
            return 0
        }
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        if (month < 0 || month == 0 && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) age--
        return maxOf(age, 0)
    }
}
