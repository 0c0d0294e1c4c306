/*
 * Builds the My Week screen model by turning the previous, current and next week schedules into
 * pages of day sections. Each section is marked past, today or future relative to the given date.
 * Activity days become sections of activity items, each with a workout status fetched by the
 * caller's lambda. Rest days become sections carrying one info line. Both kinds of day check
 * whether their date is locked, and a locked date gets a subscribe call-to-action. The whole build
 * runs inside a performance trace.
 */
package app.myweek

import app.session.AppSupport
import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import app.date.isFuture
import app.date.isPast
import app.date.isToday
import localization.LocalizedStringsProvider
import app.schedule2.IsActivityLockedContext
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import app.schedule2.getPreviousWeekSchedules
import app.schedule2.isActivityLocked
import app.session.fullName
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.activities.kindOf
import exakt.mobile.shared.domain.date.LocalDate
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

suspend fun WeekSchedulesContentContext.getWeekSchedulesContent(): MyWeekContent {
	// The trace is started here and stopped in the also block, once the content object has been
	// built.
	val trace = AppSupport.graph.performance.startTrace("get_week_schedules_content")
	trace.start()
	val (currentWeek, nextWeek) = this.weekSchedulesProvider()
	val previousWeeks = getPreviousWeekSchedules(today = this.today)

	val previousWeekPages = previousWeeks.map { it.toWeekSchedulePage(today) }
	val currentWeekPage = currentWeek.toWeekSchedulePage(today)
	val nextWeekPage = nextWeek.toWeekSchedulePage(today)

	// Also includes the week following the next one
	val weekNumbers = (
			previousWeekPages.map { it.weekNumber }
					+ currentWeekPage.weekNumber
					+ nextWeekPage.weekNumber
					+ (nextWeekPage.weekNumber + 1)
			)

	// Only the current and next weeks are checked here, so a recreated previous week does not set
	// this flag.
	val hasBeenRegenerated = currentWeek.source == WeekSchedule2.Source.Recreation
			|| nextWeek.source == WeekSchedule2.Source.Recreation

	return MyWeekContent(
		weekNumbers = weekNumbers,
		previousWeekPages = previousWeekPages,
		currentWeekPage = currentWeekPage,
		nextWeekPage = nextWeekPage,
		hasBeenRegenerated = hasBeenRegenerated
	).also {
		trace.stop()
	}
}

/**
 * The map calls fetchStatus once per physical activity, suspending in list order, so the statuses
 * are fetched one after another rather than in parallel.
 */
suspend fun ScheduledDay.ActivityDay.toActivityDaySection(
	today: LocalDate,
	fetchStatus: suspend (Activity.Physical) -> WorkoutStatus
): ActivityDaySection {
	return ActivityDaySection(
		date = date,
		name = weekDay.fullName,
		type = dayTypeOf(date, today),
		activities = physicalActivities.map { activity ->
			activity.toActivityItem(
				today = today,
				date = date,
				workoutStatus = fetchStatus(activity)
			)
		}
	)
}

suspend fun ScheduledDay.RestDay.toRestDaySection(
	today: LocalDate
): RestDaySection {

	// The lock check comes first in the when below, so a locked past rest day shows the subscribe
	// notice instead of the completed text.
	val locked = IsActivityLockedContext().isActivityLocked(date)

	return RestDaySection(
		date = date,
		name = weekDay.fullName,
		type = dayTypeOf(date, today),
		restInfos = when {
			locked -> listOf(InfoItem.Locked(LocalizedStringsProvider.get().weekSchedule.subscribeInfo))
			date.isPast(today) -> listOf(InfoItem.Explanation(LocalizedStringsProvider.get().weekSchedule.restDayCompleted))
			else -> listOf(InfoItem.Explanation(LocalizedStringsProvider.get().weekSchedule.restDayNotStarted))
		},
		locked = locked,
		primaryCta = locked.wrapFlag()
	)
}

/**
 * Each day keeps its original map key. For activity days, status is looked up by the day's date
 * and the activity id.
 */
suspend fun WeekSchedule2.toWeekSchedulePage(today: LocalDate) = MyWeekPage(
	weekNumber = weekNumber,
	days = days.mapValues { (_, day) ->
		when (day) {
			is ScheduledDay.ActivityDay -> {
				day.toActivityDaySection(
					today = today,
					fetchStatus = { activity -> getActivityStatus(day.date, activity.id) }
				)
			}

			is ScheduledDay.RestDay -> {
				day.toRestDaySection(today)
			}
		}
	}
)

/**
 * For example, with currentDay on a Wednesday, a Tuesday gives PAST and a Thursday gives FUTURE.
 * The else branch throws only if none of the three date checks matches.
 */
fun dayTypeOf(day: LocalDate, currentDay: LocalDate) = when {
	day.isToday(currentDay) -> DayType.TODAY
	day.isPast(currentDay) -> DayType.PAST
	day.isFuture(currentDay) -> DayType.FUTURE
	else -> throw IllegalStateException("Impossible case")
}

suspend fun Activity.Physical.toActivityItem(
	today: LocalDate,
	date: LocalDate,
	workoutStatus: WorkoutStatus
): MyWeekActivityItem {
	val locked = IsActivityLockedContext().isActivityLocked(date)
	return MyWeekActivityItem(
		id = id,
		activityDate = date,
		type = kindOf,
		title = title,
		duration = "~$durationInMin ${LocalizedStringsProvider.get().generic.minutes}",
		importance = if (priority == 1) PhysicalActivityImportance.Fundamental else PhysicalActivityImportance.Other,
		status = workoutStatus,
		infoItems = getMyWeekInfoItemsForActivity(
			activity = this,
			startDate = today,
			endDate = date,
			getRestWarnings = ActivityFetchLambda(this, date),
			getStatus = ActivityStatusLambda(date, this),
			schedule = LocalizedStringsProvider.get().weekSchedule,
			locked = locked
		),
		isLocked = locked,
		subscribeCta = locked.wrapFlag()
	)
}

@OptIn(ExperimentalContracts::class)
fun Boolean.wrapFlag(): SubscribeCta? {
	// The contract lets callers smart-cast: a non-null CTA implies the receiver was true, and a
	// null result implies it was false.
	contract {
		returnsNotNull() implies this@wrapFlag
		returns(null) implies !this@wrapFlag
	}
	return when {
		this -> SubscribeCta(AppSupport.graph.localizedStrings.weekSchedule.subscribe)
		else -> null
	}
}
