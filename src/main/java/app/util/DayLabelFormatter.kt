package app.util

import java.text.DateFormatSymbols

/** Names a day of a schedule, given as a Calendar.DAY_OF_WEEK number (1 Sunday ... 7 Saturday). */
object DayLabelFormatter {
    @JvmStatic
    fun format(day: Int): String = DateFormatSymbols.getInstance().weekdays[day]
}
