/*
 * One week's page, mapping weekdays to their day entries.
 */
package app.myweek

import app.premium.model.MyWeekDay
import calendar.WeekDay

data class MyWeekPage(
    val weekNumber: Int,
    val days: Map<WeekDay, MyWeekDay>,
)
