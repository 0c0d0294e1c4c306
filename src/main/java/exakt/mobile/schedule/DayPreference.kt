package exakt.mobile.schedule

import calendar.WeekDay

/**
 * Pairs one weekday with the workout slot chosen for it.
 */
data class DayPreference(val weekDay: WeekDay, val selectedTimeSlot: WorkoutSummary)
