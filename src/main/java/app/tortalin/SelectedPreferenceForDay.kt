/*
 * Holds the time slot chosen for one week day.
 */
package app.tortalin

import calendar.WeekDay
import schedule.TimeSlot

data class SelectedPreferenceForDay(
    val weekDay: WeekDay,
    val selectedTimeSlot: TimeSlot
)
