/*
 * Builds the more-workouts block from the current week's schedule. getMoreWorkoutsBlockContent
 * asks getAdditionalWorkouts for activities, which merges today's activities with earlier missed
 * ones from filterMissedActivities. The result becomes an Empty or Content BlockContent, and no
 * block is built during the initial resting period.
 */
package app.home.moreworkouts

import app.date.DateFormatter
import app.schedule2.ScheduledDay
import activity.status.WorkoutStatus
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

suspend fun WorkoutsBlockContentContext.getMoreWorkoutsBlockContent(): BlockContent? =
  when {
    // Returns null instead of an empty block while isInitialRestingPeriod() holds.
    isInitialRestingPeriod() -> null
    else -> {
      val additionalWorkouts = getAdditionalWorkouts()
      if (additionalWorkouts.isEmpty()) {
        val dashboardStrings = localizedStrings.dashboard

        BlockContent.Empty(
          header = dashboardStrings.moreOptionsHeader,
          title = dashboardStrings.moreOptionsEmptyTitle,
          message = dashboardStrings.moreOptionsEmptyMessage,
        )
      } else {
        // sortedBy is stable and false sorts before true, so each group keeps the order from
        // getAdditionalWorkouts.
        BlockContent.Content(
          header = localizedStrings.dashboard.moreOptionsHeader,
          // Activities without a start warning come first
          activityItemList = additionalWorkouts
            .map { toPhysicalActivityItem(it) }
            .sortedBy { it.warning != null },
        )
      }
    }
  }

suspend fun WorkoutsBlockContentContext.getAdditionalWorkouts(): List<Activity.Physical> {
  // Only ActivityDay entries are considered, so other kinds of scheduled day add no activities.
  val days = currentWeekSchedule().days.values.filterIsInstance<ScheduledDay.ActivityDay>()
  val missedPhysicalActivities = filterMissedActivities(days)
  val todayPhysicalActivities = days.filter { DateFormatter.isSameDay(it.date, today) }
    .flatMap { it.physicalActivities }
  val upcomingPhysicalActivities = days.filter { DateFormatter.isAfter(it.date, today) }
    .flatMap { it.physicalActivities }

  // Activities that are still scheduled later in the week are left out
  return (missedPhysicalActivities + todayPhysicalActivities)
    .distinct()
    .filter { activity -> !upcomingPhysicalActivities.map { it.id }.contains(activity.id) }
    .filter { it.deprecatedBy == null }
}

suspend fun WorkoutsBlockContentContext.filterMissedActivities(
  days: List<ScheduledDay.ActivityDay>,
): List<Activity.Physical> {
  // A past activity counts only when activityStatus for that day's date and the activity id is
  // MISSED.
  val missedPhysicalActivities = days
    .filter { DateFormatter.isBefore(it.date, today) }
    .flatMap { day ->
      day.physicalActivities
        .filter { activity ->
          activityStatus(day.date, activity.id) == WorkoutStatus.MISSED
        }
    }

  // Prevention plans keep every missed activity, while Rehab plans keep only those contained in
  // currentStage().activities.
  return when (selectedTrainingPlan) {
    is TrainingPlan.Prevention -> missedPhysicalActivities
    is TrainingPlan.Rehab ->
      missedPhysicalActivities
        .filter { activity -> currentStage().activities.contains(activity) }
  }
}
