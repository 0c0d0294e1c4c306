/*
 * Builds a ValdaRenContent for one routine through extensions on GetValdaRenContentContext, which
 * provides the tracker, localized strings and the schedule, goals and exercise lookups.
 * getValdaRenContent first tracks a view impression, then wraps the raw id in RoutineId and builds
 * each section from it. The weekly progress variant is chosen by the activity's ScheduleState.
 * Only the scheduled case fetches a weekly status.
 */
package app.valdaren

import app.analytics.tracking.ViewEvents
import app.schedule2.ScheduleState
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * Created once at top level, so every call tracks this same event object.
 */
val valdaRenCacheKey = ViewEvents.createViewImpression("mobility_details", emptyMap())

suspend fun GetValdaRenContentContext.getValdaRenContent(
    routineId: String
): ValdaRenContent {
    tracker.track(valdaRenCacheKey)
    // Shadows the String parameter, so from here on routineId is the typed id that every section
    // helper receives.
    val routineId = RoutineId(routineId)
    return ValdaRenContent(
        title = localizedStrings.preventionOverview.title,
        weeklyProgress = getWeeklyProgress(routineId),
        goals = goalsContent(routineId),
        exampleExercises = exampleExercisesContent(routineId)
    )
}

/**
 * The when is used as an expression, so it must cover every ScheduleState. All three branches pass
 * only the activity id, not the whole RoutineId.
 */
suspend fun GetValdaRenContentContext.getWeeklyProgress(routineId: RoutineId): WeeklyProgress =
    when(activitySchedule(routineId.activityId)){
        ScheduleState.NotScheduled -> getWeeklyProgressForNoTimeInSchedule(routineId.activityId)
        ScheduleState.Unlimited -> getWeeklyProgressForNoTimeInWeek(routineId.activityId)
        is ScheduleState.Scheduled -> getWeeklyProgressForScheduledWorkouts(routineId.activityId)
    }

/**
 * This is the only variant that also carries a label for changing preferences.
 */
suspend fun GetValdaRenContentContext.getWeeklyProgressForNoTimeInSchedule(activityId: String): WeeklyProgress.NoTimeInSchedule =
    WeeklyProgress.NoTimeInSchedule(
        title = localizedStrings.preventionWeeklyProgress.title,
        description = noTimeInScheduleMessage(activityId),
        changePrefsCtaLabel = localizedStrings.preventionWeeklyProgress.changePrefsCtaLabel,
    )

suspend fun GetValdaRenContentContext.getWeeklyProgressForNoTimeInWeek(activityId: String): WeeklyProgress.NoTimeInWeek =
    WeeklyProgress.NoTimeInWeek(
        title = localizedStrings.preventionWeeklyProgress.title,
        description = noTimeInWeekMessage(activityId)
    )

suspend fun GetValdaRenContentContext.getWeeklyProgressForScheduledWorkouts(activityId: String): WeeklyProgress.ScheduledWorkouts {
    // Fetched once and used both for the message and as the stored weeklyStatus, so the two always
    // match.
    val weeklyStatus = activityWeeklyStatus(activityId)
    return WeeklyProgress.ScheduledWorkouts(
        title = localizedStrings.preventionWeeklyProgress.title,
        description = scheduledWorkoutsMessage(weeklyStatus,activityId),
        weeklyStatus = weeklyStatus,
        trainingLoadInfo = TrainingLoadInfo(
            label = localizedStrings.preventionValdaRen.label,
            content = TrainingLoadInfoContent(
                title = localizedStrings.preventionMobilityAboutTrainingLoad.title,
                suggestion = localizedStrings.preventionMobilityAboutTrainingLoad.suggestion,
                description = localizedStrings.preventionMobilityAboutTrainingLoad.description,
                infoPoints = listOf(
                    localizedStrings.preventionMobilityAboutTrainingLoad.firstInfoPoint,
                    localizedStrings.preventionMobilityAboutTrainingLoad.secondInfoPoint,
                    localizedStrings.preventionMobilityAboutTrainingLoad.thirdInfoPoint
                )
            )
        )
    )
}
