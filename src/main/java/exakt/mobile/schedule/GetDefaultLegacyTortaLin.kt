/*
 * Builds a default weekly TortaLin2. The selected plan's kind sets the slot for Monday, Wednesday
 * and Friday, and the other four days get fixed slots.
 */
package exakt.mobile.schedule

import calendar.WeekDay
import schedule.TimeSlot
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention

suspend fun getDefaultLegacyTortaLin(
    lookup: suspend () -> String?,
    getPlan: (String) -> Plan,
): TortaLin2 {
    val planId = lookup()
    // getPlan is called only when lookup returned an id; this code does not catch an exception
    // thrown inside getPlan.
    val prefs = planId?.let { getPlan(it) }
    // No plan id or an Injury plan gives Slot10; a Prevention plan gives Slot0.
    val selectedTimeSlot = when (prefs) {
        is Injury -> TimeSlot.Slot10
        is Prevention -> TimeSlot.Slot0
        null -> TimeSlot.Slot10
    }
    val weekDays = listOf(
        DayPreference(WeekDay.MONDAY, selectedTimeSlot),
        DayPreference(WeekDay.TUESDAY, TimeSlot.Slot60),
        DayPreference(WeekDay.WEDNESDAY, selectedTimeSlot),
        DayPreference(WeekDay.THURSDAY, TimeSlot.Slot60),
        DayPreference(WeekDay.FRIDAY, selectedTimeSlot),
        DayPreference(WeekDay.SATURDAY, TimeSlot.Slot30),
        DayPreference(WeekDay.SUNDAY, TimeSlot.Slot60),
    )
    return TortaLin2(weekDays)
}
