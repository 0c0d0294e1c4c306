package app.schedule2

import activity.status.WorkoutStatus
import app.common.AppHelpers
import app.common.DateFormatter
import app.promocodes.ComparisonUtils
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Past days are searched before today; throws if the activity is found on neither.
 */
private suspend fun activityDayDate(
    ctx: UpdateScheduleAndRemindersContext,
    physical: Activity.Physical,
): LocalDate = activityDayDateFromThePast(ctx, physical)
    ?: activityDayDateFromTheFuture(ctx, physical)
    ?: throw NullValueException(LocalDate::class, "Activity should be present in the future days")

/**
 * Despite the name, only an entry dated today can match here.
 */
private suspend fun activityDayDateFromTheFuture(
    ctx: UpdateScheduleAndRemindersContext,
    physical: Activity.Physical,
): LocalDate? = ctx.run {
    currentWeekSchedule().days.values.filterIsInstance<DayEntry.ActivityDay>()
        .filter { DateFormatter.isSameDay(it.date, today) }
        .firstOrNull { physical in it.physicalActivities }?.date
}

private suspend fun activityDayDateFromThePast(
    ctx: UpdateScheduleAndRemindersContext,
    physical: Activity.Physical,
): LocalDate? = ctx.run {
    // Sorted by weekDay descending, so the most recent past day with the missed activity wins.
    currentWeekSchedule().days.values.filterIsInstance<DayEntry.ActivityDay>()
        .sortedWith { a, b -> ComparisonUtils.compareValues(b.weekDay, a.weekDay) }
        .filter { DateFormatter.isBefore(it.date, today) }
        .find { day -> wasActivityMissedInPastDay(day, physical) }?.date
}

/**
 * Looks up by weekday, then checks the entry's date, so an entry from another week throws instead
 * of being returned.
 */
private fun getDayForDate(result: ScheduleResult, date: LocalDate): DayEntry {
    return result.days[AppHelpers.dayOfWeek(date)]
        ?.takeIf { DateFormatter.isOnDate(it.date, date) }
        ?: throw NullValueException(DayEntry::class, "")
}

private suspend fun UpdateScheduleAndRemindersContext.isActivityNotFromToday(
    physical: Activity.Physical,
): Boolean {

    return when (val day = getDayForDate(currentWeekSchedule(), today)) {
        is DayEntry.ActivityDay -> physical !in day.physicalActivities
        is DayEntry.RestDay -> true
    }
}

suspend fun updateScheduleAndReminders(ctx: UpdateScheduleAndRemindersContext, activityId: String) = ctx.run {
    val physical = getPhysicalActivity(activityId)
    // Nothing to move when the activity is already on today's list.
    if (!isActivityNotFromToday(physical)) return@run
    val date = activityDayDate(this, physical)

    val result = currentWeekSchedule()
    // The cast holds because the date comes from an ActivityDay entry in this same schedule.
    val activityDay = getDayForDate(result, date) as DayEntry.ActivityDay

    // Remove the activity from the day
    val updatedActivities = activityDay.physicalActivities.filter { it != physical }
    // A day left with no activities becomes a rest day.
    val updatedDay = if (updatedActivities.isEmpty()) {
        DayEntry.RestDay(activityDay.weekDay, activityDay.date)
    } else {
        activityDay.copy(physicalActivities = updatedActivities)
    }

    // Update the schedule result
    val days = result.days.toMutableMap().apply {
        this[updatedDay.weekDay] = updatedDay
    }

    // Add the activity to today
    val todayDay = days[AppHelpers.dayOfWeek(today)]
        ?.takeIf { DateFormatter.isOnDate(it.date, today) }
        ?: throw NullValueException(DayEntry::class, "")
    // Read from `days`, so today already reflects the removal above.
    val updatedToday = when (todayDay) {
        is DayEntry.ActivityDay -> todayDay.copy(physicalActivities = todayDay.physicalActivities + physical)
        is DayEntry.RestDay -> DayEntry.ActivityDay(todayDay.weekDay, todayDay.date, listOf(physical))
    }
    val updatedDays = days.toMutableMap().apply {
        this[updatedToday.weekDay] = updatedToday
    }
    // Keeps timestamp, version and origin; only the days change.
    val updatedResult = ScheduleResult(
        timestamp = result.timestamp,
        version = result.version,
        days = updatedDays,
        origin = result.origin
    )

    // Save the updated schedule
    updateWeekSchedule(updatedResult)

    // A reminder is scheduled only if the emptied day is today and ended as a rest day.
    if (DateFormatter.isSameDay(date, today)) {
        when (getDayForDate(updatedResult, date)) {
            is DayEntry.ActivityDay -> Unit
            is DayEntry.RestDay -> {
                reminderManager.scheduleReminder(date)
            }
        }
    }
}

private suspend fun UpdateScheduleAndRemindersContext.wasActivityMissedInPastDay(
    day: DayEntry.ActivityDay,
    physical: Activity.Physical,
): Boolean {
    // Requires both that the day lists the activity and that its status is MISSED.
    val physicalInDay = physical in day.physicalActivities
    val status = activityStatus(day.date, physical.id)
    return physicalInDay && status == WorkoutStatus.MISSED
}
