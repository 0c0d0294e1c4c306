/*
 * Pairs one weekday with the time slot chosen for it.
 */
package exakt.mobile.schedule

import calendar.WeekDay
import schedule.TimeSlot

data class DayPreference(val weekDay: WeekDay, val selectedTimeSlot: TimeSlot)
