/*
 * One row per selected day: the day, its slot, display strings and the event fired on click.
 */
package app.tortalin

import calendar.WeekDay
import schedule.TimeSlot

data class DayPreferenceItem(
    val weekDay: WeekDay,
    val selectedTimeSlot: TimeSlot,
    val duration: String,
    val weekDayName: String,
    val onClickAction: TortaLinEvent,
)
