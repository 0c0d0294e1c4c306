/*
 * Builds mobility training content by collecting the activities of mobility-focused groups in the
 * prevention plan, taking the first, and branching on that activity's schedule state. Each branch
 * reads localized strings and context lookups for that same activity. Every variant shares the
 * overview title and a main action built by getMainCta. Only the scheduled branch fetches the
 * weekly status.
 */
package app.galtetra

import app.schedule2.ScheduleState
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup
import exakt.mobile.shared.domain.routines.RoutineId

suspend fun getGalteTraContent(
    context: GalteTraContentContext,
): GalteTraContent {
    val activities = context.preventionTrainingPlan.groups
        .filter { it.focus == PhysicalActivityGroup.Focus.Mobility }
        .flatMap { it.activities }

    // first() throws NoSuchElementException when no mobility-focused group has activities, so the
    // plan must hold at least one; any further mobility activities are ignored.
    val mobilityActivity = activities.first()

    // This when is an expression with no else, so these three cases must cover every
    // ScheduleState; Unlimited leads to the no-time-in-week variant.
    return when (context.activitySchedule(mobilityActivity.id)) {
        ScheduleState.NotScheduled -> getNoTimeInSchedule(context, mobilityActivity)
        ScheduleState.Unlimited -> getNoTimeInWeek(context, mobilityActivity)
        is ScheduleState.Scheduled -> getScheduledWorkouts(context, mobilityActivity)
    }
}

private suspend fun getScheduledWorkouts(
    context: GalteTraContentContext,
    mobilityActivity: Activity.Physical,
) = GalteTraContent.ScheduledWorkouts(
    title = context.localizedStrings.preventionOverview.title,
    description = context.localizedStrings.preventionWeeklyProgress.description,
    weekProgress = getMobilityWeeklyProgress(context, mobilityActivity),
    mainCta = getMainCta(context, mobilityActivity),
)

private suspend fun getMobilityWeeklyProgress(
    context: GalteTraContentContext,
    mobilityActivity: Activity.Physical,
) = MobilityWeeklyProgress(
    title = context.localizedStrings.preventionWeeklyProgress.title,
    weeklyStatus = context.activityWeeklyStatus(mobilityActivity.id),
)

/**
 * This is not suspending, since it only reads a string and wraps the activity id with 1 in a
 * RoutineId.
 */
private fun getMainCta(
    context: GalteTraContentContext,
    activity: Activity.Physical,
) = MobilityMainCta(
    label = context.localizedStrings.preventionOverview.mobilityLabel,
    routineId = RoutineId(activity.id, 1),
)

private suspend fun getNoTimeInSchedule(
    context: GalteTraContentContext,
    mobilityActivity: Activity.Physical,
) = GalteTraContent.NoTimeInSchedule(
    title = context.localizedStrings.preventionOverview.title,
    description = context.noTimeInScheduleMessage(mobilityActivity.id),
    mainCta = getMainCta(context, mobilityActivity),
    changePrefsCtaLabel = context.localizedStrings.preventionWeeklyProgress.changePrefsCtaLabel,
)

private suspend fun getNoTimeInWeek(
    context: GalteTraContentContext,
    mobilityActivity: Activity.Physical,
) = GalteTraContent.NoTimeInWeek(
    title = context.localizedStrings.preventionOverview.title,
    description = context.noTimeInWeekMessage(mobilityActivity.id),
    mainCta = getMainCta(context, mobilityActivity),
)
