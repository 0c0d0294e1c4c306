/*
 * Builds one week of physical activities for a plan and returns it as a WeekSchedule2.
 * initializeDaysToSchedule lays out the days: seven empty ones, or, when a neighbouring week is
 * given, that week's days as fixed entries followed by the days from a start day onward.
 * generateWeekScheduleImpl then fills the days not marked imposedActivities in five passes. Each
 * pass hands a mutable map from activity to group to a recursive distributor that places or drops
 * one activity per call, with canAddToGroup checking the time slot, exclusions and rest days.
 * DayToSchedule.activities lists are changed in place, so each pass sees what earlier passes
 * added.
 */
package app.schedule2

import app.session.AppSupport
import calendar.getWeekNumber
import calendar.isAfter
import calendar.isBefore
import calendar.isSameDay
import dates.dayOfWeek
import dates.getDaysBetween
import dates.minusDays
import dates.plusDays
import exakt.common.containsAny
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.Activity.Physical
import exakt.mobile.shared.domain.activities.PhysicalActivityPrevalence
import exakt.mobile.shared.domain.activities.duration
import exakt.mobile.shared.domain.activities.report.getAllPhysicalReportsFromDay
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Starts a first generation with no next week and no recreation flag, so the days come out as a
 * plain seven-day week unless prevWeek is given.
 */
suspend fun generateWeekScheduleDefault(
  ctx: GenerateWeekScheduleContext,
  weekNumber: Int,
  today: LocalDate,
  prevWeek: WeekSchedule2? = null,
): WeekSchedule2 =
  generateWeekSchedule(
    ctx = ctx,
    weekNumber = weekNumber,
    today = today,
    trigger = StageChangeTrigger.FIRST_GENERATION,
    prevWeek = prevWeek,
    nextWeek = null,
    isRecreation = false,
  )

/**
 * Brings each Mandatory activity up to its minTimesWeek. Each call scans free days in
 * DateComparator order and, within a day, the remaining activities in ActivityComparator order. At
 * the first pair canAddToGroup accepts, it either drops the activity or adds it, then recurses and
 * returns. It ends when a whole scan finds no accepted pair, so activities that never fit stay in
 * the map unplaced.
 */
private fun distributeToTarget(
  days: Sequence<DayToSchedule>,
  activitiesGroups: MutableMap<Physical, GenerateScheduleActivityGroup>,
) {
  days.filterNot { it.imposedActivities }
    .toMutableList()
    .apply { sortWith(DateComparator()) }
    .forEach { day ->
      val actGroups = activitiesGroups.keys.toList()

      actGroups.sortedWith(ActivityComparator(days, day.date)).forEach { act ->
        if (canAddToGroup(day, act, activitiesGroups.groupOf(act), days)) {
          if (act.countMatchingActivities(days.toActivitySequence()) >= act.minTimesWeek) {
            // Dropping only happens once the activity would fit again. For example, with
            // minTimesWeek 2 and two matching entries already counted, it is removed instead of
            // being added a third time.
            activitiesGroups.remove(act)
          } else {
            day.activities.add(act)
          }

          if (activitiesGroups.isNotEmpty()) distributeToTarget(
            days = days,
            activitiesGroups = activitiesGroups
          )
          // Returning after one change makes the next step restart from the first day with
          // activities sorted again, since the new placement changes counts and rest-day checks.
          return
        }
      }
    }
}


/**
 * Rejects the day if it already holds any activity of the group, so two members of a group never
 * share a day. It also rejects the day if any activity on it is in excludedActivityIdList.
 * Durations must fit the slot: with timeSlot 45 and 20 minutes already used, a 30-minute activity
 * fails because 50 is more than 45.
 */
private fun canAddToGroup(
  day: DayToSchedule,
  activity: Physical,
  group: GenerateScheduleActivityGroup,
  days: Sequence<DayToSchedule>
): Boolean {
  if (day.activities.containsAny(group.activities)) return false
  if (day.activities.isNotEmpty() && day.activities.any { group.excludedActivityIdList.contains(it.id) }) return false

  val sumActivities = day.activities.sumOf { it.duration() }
  return if (activity.duration() + sumActivities <= day.timeSlot) {
    // Scans the whole sequence, including the imposed days taken from prevWeek and nextWeek. The
    // candidate day cannot match here, because the first check already rejected days holding a
    // group member. If getDaysBetween gives 2 and restDays is 1 the day passes, but with restDays
    // 2 it fails.
    days.filter { it.activities.containsAny(group.activities) }
      .all { getDaysBetween(it.date, day.date) > group.restDays }
  } else false
}

/**
 * Gives each NonMandatory activity that appears nowhere in the week a single day, removing it as
 * soon as it is placed. Activities already counted stay in the map but are filtered out of every
 * scan, and the recursion stops once no placement succeeds.
 */
private fun distributeZeroLoad(
  days: Sequence<DayToSchedule>,
  activitiesGroups: MutableMap<Physical, GenerateScheduleActivityGroup>,
) {
  days.filterNot { it.imposedActivities }
    .toMutableList()
    .apply { sortWith(DateComparator()) }
    .forEach { day ->
      activitiesGroups
        .keys.toList()
        .filter {
          it.countMatchingActivities(days.toActivitySequence()) == 0
        }
        .sortedWith(ActivityComparator(days, day.date))
        .forEach { act ->
          if (canAddToGroup(day, act, activitiesGroups.groupOf(act), days)) {
            day.activities.add(act)
            activitiesGroups.remove(act)

            if (activitiesGroups.isNotEmpty()) distributeZeroLoad(
              days = days,
              activitiesGroups = activitiesGroups
            )
            return
          }
        }
    }
}

/**
 * Uses the same scheme as distributeToTarget but caps at maxTimesWeek. Run after the earlier
 * passes, it tops activities up from the counts they already reached.
 */
private fun distributeRemaining(
  days: Sequence<DayToSchedule>,
  activitiesGroups: MutableMap<Physical, GenerateScheduleActivityGroup>,
) {
  days.filterNot { it.imposedActivities }
    .toMutableList()
    .apply { sortWith(DateComparator()) }
    .forEach { day ->
      val actGroups = activitiesGroups.keys.toList()

      actGroups.sortedWith(ActivityComparator(days, day.date)).forEach { act ->
        if (canAddToGroup(day, act, activitiesGroups.groupOf(act), days)) {
          if (act.countMatchingActivities(days.toActivitySequence()) >= act.maxTimesWeek) {
            activitiesGroups.remove(act)
          } else {
            day.activities.add(act)
          }

          if (activitiesGroups.isNotEmpty()) distributeRemaining(
            days = days,
            activitiesGroups = activitiesGroups
          )
          return
        }
      }
    }
}

/**
 * Keys come from a snapshot taken before any removal in the current scan, and each scan returns
 * right after a removal, so lookups in the distributors use keys still in the map.
 */
private fun Map<Physical, GenerateScheduleActivityGroup>.groupOf(
  physicalActivity: Physical
): GenerateScheduleActivityGroup =
  get(physicalActivity) ?:
    throw NullValueException(GenerateScheduleActivityGroup::class, "Activity must belong to a group")

private suspend fun initializeDaysToSchedule(
  ctx: GenerateWeekScheduleContext,
  today: LocalDate,
  trigger: StageChangeTrigger,
  weekNumber: Int,
  nextWeek: WeekSchedule2?,
  prevWeek: WeekSchedule2?,
): Sequence<DayToSchedule> {
  val planStartDate = ctx.getFirstDayOfPlan()
  // With Monday 1 to Sunday 7 numbering, a Wednesday plan start minus 3 days gives the Sunday
  // before it. Week 2 then starts 7 days later.
  val weekDateStart = planStartDate
    .minusDays(planStartDate.dayOfWeek.isoDayNumber)
    .plusDays(7 * (weekNumber - 1))

  // If a weekday repeats in dayPreferencesList, the later entry wins. Any day whose weekday is
  // missing makes the DayToSchedule build below throw NullValueException.
  val weekDayAndTimeSlot = mapOf(
    *ctx.getTortaLin().dayPreferencesList
      .map { Pair(first = it.weekDay, second = it.selectedTimeSlot.minutes) }
      .toTypedArray()
  )

  // With no neighbouring weeks, all seven days can be filled except the one matching today.
  if (prevWeek == null && nextWeek == null) {
    var mainWeekSchedule: Sequence<DayToSchedule> = emptySequence()
    for (dayOffset in 0 until 7) {
      val date = weekDateStart.plusDays(dayOffset)
      mainWeekSchedule += DayToSchedule(
        imposedActivities = isSameDay(date, today),
        date = date,
        weekDay = date.dayOfWeek,
        timeSlot = weekDayAndTimeSlot[date.dayOfWeek] ?: throw NullValueException(Int::class, ""),
        activities = mutableListOf(),
      )
    }
    return mainWeekSchedule
  }

  // First day whose activities are (re)generated
  val startDay = when {
    // Generation starts at today only for the current week when nextWeek is given. Every other
    // case regenerates from weekDateStart.
    weekNumber > getWeekNumber(today, planStartDate) -> weekDateStart
    weekNumber < getWeekNumber(today, planStartDate) -> weekDateStart
    weekNumber == getWeekNumber(today, planStartDate) ->
      if (nextWeek == null) weekDateStart else today
    else -> throw IllegalStateException("Impossible state")
  }

  // This order is used as startDay's index in the week. The nextWeek days before that index are
  // kept, and the loop below builds the indexes after it up to 6.
  val startWeekDay = startDay.dayOfWeek.order

  // Keeps the days of nextWeek that come before startDay as fixed days with their existing
  // activities.
  val nextDays = nextWeek?.days?.values?.asSequence()?.take(startWeekDay) ?: emptySequence()

  // All of prevWeek is included so the rest-day check in canAddToGroup can see activities near the
  // end of the previous week.
  val prevDays = prevWeek?.days?.values?.asSequence() ?: emptySequence()

  val daysDependsOnPrevAndNext = sequenceOf(prevDays, nextDays).flatten().map {
    DayToSchedule(
      imposedActivities = true,
      date = it.date,
      weekDay = it.date.dayOfWeek,
      timeSlot = weekDayAndTimeSlot[it.date.dayOfWeek] ?: throw NullValueException(Int::class, ""),
      activities = when (it) {
        is ScheduledDay.ActivityDay -> it.physicalActivities
        is ScheduledDay.RestDay -> emptyList()
      }.toMutableList(),
    )
  }

  // Activities already reported on startDay become that day's starting list. A report missing from
  // the content cache, or cached as a type other than Physical, throws.
  val todayTasks = getAllPhysicalReportsFromDay(startDay).map { report ->
    val content = contentCache<Activity>().get(report.id)
      ?: throw NotFoundInCacheException(report.id, Physical::class.simpleName)
    if (content !is Physical) {
      throw IllegalStateException(
        "Unexpected type in object. It is ${content::class.simpleName} but we expect ${Physical::class.simpleName}"
      )
    }
    content
  }

  val imposedActivities = todayTasks.isNotEmpty()

  val todaySchedule = DayToSchedule(
    imposedActivities = when {
      isSameDay(startDay, ctx.today) -> true
      isBefore(startDay, ctx.today) -> false
      isAfter(startDay, ctx.today) -> when (trigger) {
        StageChangeTrigger.FIRST_GENERATION,
        StageChangeTrigger.EXTRA_ACTIVITY_ADDED -> false
        StageChangeTrigger.EXTRA_ACTIVITY_REMOVED,
        StageChangeTrigger.ACTIVITY_REPLACED -> imposedActivities
        StageChangeTrigger.FINISH_CONFIGURATION -> false
        StageChangeTrigger.MANUALLY_REGENERATED,
        StageChangeTrigger.ACTIVITY_DEPRECATION,
        StageChangeTrigger.MISSING_DAYS,
        StageChangeTrigger.PREFERENCES_UPDATE,
        StageChangeTrigger.AREA_OF_FOCUS_CHANGE -> imposedActivities
      }
      else -> throw IllegalStateException("Impossible state, 'today' must belong to one of the above options")
    },
    date = startDay,
    weekDay = startDay.dayOfWeek,
    timeSlot = weekDayAndTimeSlot[startDay.dayOfWeek] ?: throw NullValueException(Int::class, ""),
    activities = todayTasks.toMutableList(),
  )

  // Days come in this order: previous-week and next-week days, then startDay, then the fresh days
  // after it.
  var days = daysDependsOnPrevAndNext + todaySchedule
  for (dayOffset in startWeekDay + 1 until 7) {
    val date = weekDateStart.plusDays(dayOffset)
    days += DayToSchedule(
      imposedActivities = false,
      date = date,
      weekDay = date.dayOfWeek,
      timeSlot = weekDayAndTimeSlot[date.dayOfWeek] ?: throw NullValueException(Int::class, ""),
      activities = mutableListOf(),
    )
  }
  return days
}

/**
 * Counts entries with this id plus entries whose deprecatedBy is this id. For example, one own
 * entry and one replaced older activity give 2.
 */
fun Physical.countMatchingActivities(
  activities: Sequence<Physical>
): Int =
  activities.count {
    if (it.id == id) true
    else if (it.deprecatedBy == id) true
    else false
  }

suspend fun generateWeekSchedule(
  ctx: GenerateWeekScheduleContext,
  weekNumber: Int,
  today: LocalDate,
  trigger: StageChangeTrigger,
  prevWeek: WeekSchedule2?,
  nextWeek: WeekSchedule2?,
  isRecreation: Boolean,
): WeekSchedule2 {
  // The groups are loaded once and reused to build a fresh map for each pass.
  val activitiesGroups = ctx.getGroups()

  return generateWeekScheduleImpl(
    ctx = ctx,
    weekNumber = weekNumber,
    activitiesGroups = activitiesGroups,
    prevWeek = prevWeek,
    nextWeek = nextWeek,
    isRecreation = isRecreation,
    today = today,
    trigger = trigger,
  )
}

private suspend fun generateWeekScheduleImpl(
  ctx: GenerateWeekScheduleContext,
  weekNumber: Int,
  activitiesGroups: List<GenerateScheduleActivityGroup>,
  prevWeek: WeekSchedule2?,
  nextWeek: WeekSchedule2?,
  isRecreation: Boolean,
  today: LocalDate,
  trigger: StageChangeTrigger,
): WeekSchedule2 {

  // The trace is stopped in the also block on the returned schedule.
  val trace = AppSupport.graph.performance.startTrace("generate_week_schedule")
  trace.start()

  val days = initializeDaysToSchedule(
    ctx = ctx,
    today = today,
    trigger = trigger,
    weekNumber = weekNumber,
    nextWeek = nextWeek,
    prevWeek = prevWeek,
  )

  // Step 1 adds the DailyMandatory activity without canAddToGroup, so its duration already counts
  // against every free day's slot in later steps. Steps 2 to 5 each rebuild the map, because the
  // distributors remove entries from the one they get.
  val physicalActivities = activitiesGroups.flatMap { it.activities }

  // 1. Get the first DailyMandatory activity, and add it to the schedulable days of the week
  physicalActivities
    .firstOrNull { it.prevalence == PhysicalActivityPrevalence.DailyMandatory }
    ?.let { dailyActivity ->
      days.filterNot { it.imposedActivities }.forEach { it.activities.add(dailyActivity) }
    }

  // 2. Put all mandatory activities in the earliest day of the week possible
  activitiesGroups
    .groupActivitiesByPhysical()
    .filterKeys { it.prevalence == PhysicalActivityPrevalence.Mandatory }
    .toMutableMap()
    .let { distributeToTarget(days, it) }

  // 3. Put all nonMandatory activities in zero load days
  activitiesGroups
    .groupActivitiesByPhysical()
    .filterKeys { it.prevalence == PhysicalActivityPrevalence.NonMandatory }
    .toMutableMap()
    .let { distributeZeroLoad(days, it) }

  // 4. DISTRIBUTE all REMAINING MANDATORY activities
  activitiesGroups
    .groupActivitiesByPhysical()
    .filterKeys { it.prevalence == PhysicalActivityPrevalence.Mandatory }
    .toMutableMap()
    .let { distributeRemaining(days, it) }

  // 5. DISTRIBUTE all REMAINING NON MANDATORY activities
  activitiesGroups
    .groupActivitiesByPhysical()
    .filterKeys { it.prevalence == PhysicalActivityPrevalence.NonMandatory }
    .toMutableMap()
    .let { distributeRemaining(days, it) }

  val generatedAt = AppSupport.graph.dateProvider.now()

  // A day is kept only if it is, by identity, the last entry with its date. associateBy then keeps
  // the last day per weekDay, and a day with no activities becomes RestDay.
  val scheduledDays = days
    .filter { day -> days.last { it.date == day.date } === day }
    .sortedWith(ScheduleOrderComparator())
    .associateBy(
      keySelector = { it.weekDay },
      valueTransform = {
        if (it.activities.isEmpty()) ScheduledDay.RestDay(
          weekDay = it.weekDay,
          date = it.date,
        ) else ScheduledDay.ActivityDay(
          weekDay = it.weekDay,
          date = it.date,
          physicalActivities = it.activities.sortedWith(PhysicalOrderComparator)
        )
      }
    )

  // The flag only changes the Source recorded on the result. The days are generated the same way
  // either way.
  val kind: WeekSchedule2.Source = when (isRecreation) {
    true -> WeekSchedule2.Source.Recreation
    false -> WeekSchedule2.Source.FreshCreation
  }

  return WeekSchedule2(
    creationTimestamp = generatedAt,
    weekNumber = weekNumber,
    days = scheduledDays,
    source = kind,
  )
    .also { trace.stop() }
}

/**
 * The same identity filter as the final result, so counts match what would be scheduled.
 */
private fun Sequence<DayToSchedule>.toActivitySequence(): Sequence<Physical> =
  filter { day -> last { it.date == day.date } === day }
    .flatMap { it.activities }

/**
 * An activity listed in several groups is mapped to the first group in list order that contains
 * it.
 */
private fun List<GenerateScheduleActivityGroup>.groupActivitiesByPhysical(): Map<Physical, GenerateScheduleActivityGroup> =
  flatMap { it.activities }
    .associateWith { activity -> first { it.activities.contains(activity) } }
