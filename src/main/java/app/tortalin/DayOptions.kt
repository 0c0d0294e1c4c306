/*
 * Carries a weekday, its current slot and the time choices offered for it.
 */
package app.tortalin

import calendar.WeekDay
import schedule.TimeSlot

data class DayOptions(
    val weekDay: WeekDay,
    val selectedTimeSlot: TimeSlot,
    val timeOptions: TimeOptions,
)
