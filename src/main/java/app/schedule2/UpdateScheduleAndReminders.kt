/*
 * Moves a physical activity from an earlier day of the current week onto today's scheduled day,
 * then saves the changed week. The public entry resolves the activity and stops if today already
 * holds it. Otherwise it finds the source day, removes the activity there and appends it to today.
 * It then persists the week through updateWeekSchedule and may notify the reminder manager. All
 * lookups read the context's currentWeekSchedule, keyed by weekday and checked against exact
 * dates.
 */
package app.schedule2

import activity.status.WorkoutStatus
import app.common.dayOfWeek
import app.date.DateFormatter
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

/**
 * A past day where the activity was missed is tried first, then today's entry; NullValueException
 * is thrown only when both return null.
 */
private suspend fun activityDayDate(
    ctx: UpdateScheduleAndRemindersContext,
    physical: Activity.Physical,
): LocalDate = activityDayDateFromThePast(ctx, physical)
    ?: activityDayDateFromTheFuture(ctx, physical)
    ?: throw NullValueException(LocalDate::class, "Activity should be present in the future days")

private suspend fun activityDayDateFromTheFuture(
    ctx: UpdateScheduleAndRemindersContext,
    physical: Activity.Physical,
): LocalDate? = ctx.run {
    // Considers only ActivityDay entries dated today, returning that date if the activity is among
    // them.
    currentWeekSchedule().days.values.filterIsInstance<ScheduledDay.ActivityDay>()
        .filter { DateFormatter.isSameDay(it.date, today) }
        .firstOrNull { physical in it.physicalActivities }?.date
}

private suspend fun activityDayDateFromThePast(
    ctx: UpdateScheduleAndRemindersContext,
    physical: Activity.Physical,
): LocalDate? = ctx.run {
    // Sorting by weekDay in descending order makes find return the matching day with the greatest
    // weekDay; only days strictly before today qualify.
    currentWeekSchedule().days.values.filterIsInstance<ScheduledDay.ActivityDay>()
        .sortedWith { a, b -> compareValues(b.weekDay, a.weekDay) }
        .filter { DateFormatter.isBefore(it.date, today) }
        .find { day -> wasActivityMissedInPastDay(day, physical) }?.date
}

private fun getDayForDate(result: ScheduleResult, date: LocalDate): ScheduledDay {
    // The weekday lookup is confirmed by exact date, so a map entry from another week throws
    // instead of being returned as the wrong day.
    return result.days[dayOfWeek(date)]
        ?.takeIf { DateFormatter.isOnDate(it.date, date) }
        ?: throw NullValueException(ScheduledDay::class, "")
}

private suspend fun UpdateScheduleAndRemindersContext.isActivityNotFromToday(
    physical: Activity.Physical,
): Boolean {

    // True when today is a rest day or lacks the activity; throws if today's date is absent from
    // the current week's map.
    return when (val day = getDayForDate(currentWeekSchedule(), today)) {
        is ScheduledDay.ActivityDay -> physical !in day.physicalActivities
        is ScheduledDay.RestDay -> true
    }
}

suspend fun updateScheduleAndReminders(ctx: UpdateScheduleAndRemindersContext, activityId: String) = ctx.run {
    val physical = getPhysicalActivity(activityId)
    // An activity already scheduled today needs no move, so nothing is saved or notified.
    if (!isActivityNotFromToday(physical)) return@run
    val date = activityDayDate(this, physical)

    val result = currentWeekSchedule()
    // The date was taken from an ActivityDay of this same schedule, so the cast is expected to
    // hold; a RestDay here would throw ClassCastException.
    val activityDay = getDayForDate(result, date) as ScheduledDay.ActivityDay

    // Remove the activity from the day
    val updatedActivities = activityDay.physicalActivities.filter { it != physical }
    // A day whose only activity was this one becomes a RestDay with the same weekDay and date,
    // e.g. [run] minus run leaves an empty list.
    val updatedDay = if (updatedActivities.isEmpty()) {
        ScheduledDay.RestDay(activityDay.weekDay, activityDay.date)
    } else {
        activityDay.copy(physicalActivities = updatedActivities)
    }

    // Update the schedule result
    val days = result.days.toMutableMap().apply {
        this[updatedDay.weekDay] = updatedDay
    }

    // Add the activity to today
    val todayDay = days[dayOfWeek(today)]
        ?.takeIf { DateFormatter.isOnDate(it.date, today) }
        ?: throw NullValueException(ScheduledDay::class, "")
    // Today is read from days, which already holds the edited source day, so both edits land in
    // one map; a rest day becomes an ActivityDay with just this activity.
    val updatedToday = when (todayDay) {
        is ScheduledDay.ActivityDay -> todayDay.copy(physicalActivities = todayDay.physicalActivities + physical)
        is ScheduledDay.RestDay -> ScheduledDay.ActivityDay(todayDay.weekDay, todayDay.date, listOf(physical))
    }
    val updatedDays = days.toMutableMap().apply {
        this[updatedToday.weekDay] = updatedToday
    }
    // Keeps timestamp, week number and source; only the days change.
    val updatedResult = result.copy(days = updatedDays)

    // Save the updated schedule
    updateWeekSchedule(updatedResult)

    // The emptied day's reminder is cancelled only if that day is today and ended as a rest day.
    if (DateFormatter.isSameDay(date, today)) {
        // Checks updatedResult rather than re-reading the stored schedule, so it sees the day
        // after both edits.
        when (getDayForDate(updatedResult, date)) {
            is ScheduledDay.ActivityDay -> Unit
            is ScheduledDay.RestDay -> {
                reminderManager.onDateChanged(date)
            }
        }
    }
}

private suspend fun UpdateScheduleAndRemindersContext.wasActivityMissedInPastDay(
    day: ScheduledDay.ActivityDay,
    physical: Activity.Physical,
): Boolean {
    val physicalInDay = physical in day.physicalActivities
    // Status is fetched for each day checked; the day counts only if it holds the activity and the
    // status is MISSED.
    val status = activityStatus(day.date, physical.id)
    return physicalInDay && status == WorkoutStatus.MISSED
}
