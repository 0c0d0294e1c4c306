/*
 * Builds the state for the workout summary screen, in one of two forms: with levels, or a mobility
 * form with no levels. Both forms get the same assessment sections, the same weekly progress with
 * the finished workout counted, the same main call to action and the same reminders entry. Only
 * the levelled form loads level data and picks a next-level call to action from the progression
 * week statuses. Every function is an extension on WorkoutSummaryContentContext, which supplies
 * the localized strings and the suspend lookups, so callers need that context and a coroutine.
 */
package app.workoutsummary

import app.domain.activities.ActivityWeeklyStatus
import app.progression.GetStatusOfWeeksForProgressionContext
import app.progression.allWeeksCompleted
import app.progression.getStatusOfWeeksForProgression
import app.weeklyprogress.WeekStatus
import app.assessment.WorkoutSummaryInput
import assessment.effortAnswer
import assessment.techniqueAnswer
import com.google.android.gms.internal.measurement.g0_2
import exakt.mobile.shared.domain.activities.WorkoutType
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup
import exakt.mobile.shared.domain.routines.RoutineId
import report.EffortLevel
import report.PlanDisplayMode
import subscription.SubscriptionState

suspend fun WorkoutSummaryContentContext.getWithLevelsContent(
    routineId: RoutineId,
    workoutSummaryInput: WorkoutSummaryInput,
): WorkoutSummaryState.WithLevels {
    // The tip is chosen by membership: if the activity id belongs to any activity in a group whose
    // focus is Core, the core tip is used. Any other id, including one found in no group, gets the
    // strength tip.
    return WorkoutSummaryState.WithLevels(
        title = localizedStrings.preventionWorkoutSummary.title,
        levelContent = getLevelContent(routineId.activityId),
        assessmentSummary = createSections(workoutSummaryInput),
        tip = if (routineId.activityId in preventionTrainingPlan.groups.filter { it.focus == PhysicalActivityGroup.Focus.Core }.flatMap { it.activities }
                .map { it.id })
            coreTip(workoutSummaryInput) else strengthTip(workoutSummaryInput),
        nextLevel = getNextLevelCta(
            routineId,
            workoutSummaryInput.displayMode,
            workoutSummaryInput.effortLevel
        ),
        weeklyProgressContent = getWeeklyProgressContent(routineId.activityId),
        mainCta = getMainCta(routineId,workoutSummaryInput),
        reminders = RemindersCta(Destination.RemindersDestination),
    )
}

suspend fun WorkoutSummaryContentContext.getWithNoLevelsContent(
    routineId: RoutineId,
    workoutSummaryInput: WorkoutSummaryInput,
): WorkoutSummaryState.NoLevels {
    // The workout type is fixed to Mobility, the tip is always the mobility tip, and this form has
    // no next-level call to action.
    return WorkoutSummaryState.NoLevels(
        title = localizedStrings.preventionWorkoutSummary.title,
        workoutType = WorkoutType.Mobility,
        assessmentSummary = createSections(workoutSummaryInput),
        tip = mobilityTip(workoutSummaryInput),
        mobilityAlsoMattersExplanation = localizedStrings.preventionWorkoutSummary.noLevelsExplanation,
        weeklyProgressContent = getWeeklyProgressContent(routineId.activityId),
        mainCta = getMainCta(routineId,workoutSummaryInput),
        reminders = RemindersCta(Destination.RemindersDestination),
    )
}

fun WorkoutSummaryContentContext.createSections(
    input: WorkoutSummaryInput,
): AssessmentSummary {
    // This destructuring goes by the declaration order of WorkoutSummaryInput's components, not by
    // names, so reordering its properties changes what lands here.
    val (displayMode, effortLevel) = input
    return AssessmentSummary(
        technique = TechniqueAnswer(
            title = techniqueAnswer(displayMode, localizedStrings = localizedStrings),
            subtitle = localizedStrings.preventionAssessment.title,
            answer = displayMode,
        ),
        effort = EffortAnswer(
            title = effortAnswer(effortLevel, localizedStrings = localizedStrings),
            subtitle = localizedStrings.preventionAssessment.subtitle,
            reportedAnswer = effortLevel,
        )
    )
}

suspend fun WorkoutSummaryContentContext.getLevelContent(
    activityId: String,
): WorkoutSummaryLevelContent {
    val activity = preventionActivity(activityId)
    // getNextLevelCta looks up the same activity again on its own, so the two results rest on
    // separate reads.
    return WorkoutSummaryLevelContent(
        bodyArea = activity.bodyArea,
        bodyAreaTitle = g0_2.h(activity.bodyArea, localizedStrings),
        totalLevels = activity.totalLevels,
        levelsCompleted = activity.currentLevel,
        levelTitle = g0_2.i(
            activity.currentStrengthLevel,
            localizedStrings
        ) + " - ${localizedStrings.generic.levelWord} ${activity.currentLevel}",
    )
}

suspend fun WorkoutSummaryContentContext.getNextLevelCta(
    routineId: RoutineId,
    displayMode: PlanDisplayMode,
    effortLevel: EffortLevel
): NextLevel? {
    val levels = preventionActivity(routineId.activityId)
    // No call to action is returned once the current level equals the total, for example level 5
    // of 5.
    return if (levels.currentLevel == levels.totalLevels) return null else {
        val weekStatusStates = getStatusOfWeeksForProgression(
            context = GetStatusOfWeeksForProgressionContext(
                getDateOfFirstWeekApprox = null
            ),
            routineId = routineId
        )
        // Both conditions must hold: in any display mode other than FULL, the requirements call to
        // action is shown even when every week is completed.
        if (displayMode == PlanDisplayMode.FULL && weekStatusStates.allWeeksCompleted()) {
            NextLevel.AdvanceToNextLevel(
                title = localizedStrings.preventionWorkoutSummary.advanceToNextLevel,
                routineKey = routineId.toKey(),
                displayMode = displayMode,
                effortLevel = effortLevel,
            )
        } else NextLevel.RequirementsForNextLevel(
            title = localizedStrings.preventionWorkoutSummary.requirementsForNextLevel,
            routineKey = routineId.toKey(),
            displayMode = displayMode,
            effortLevel = effortLevel
        )
    }
}

suspend fun WorkoutSummaryContentContext.getMainCta(
    routineId: RoutineId,
    workoutSummaryInput: WorkoutSummaryInput
): MainCta {
    // All four call-to-action builders receive the same routine key, display mode and effort
    // level, so the next screen gets the assessment context whichever one is tapped.
    return MainCta(
        title = localizedStrings.generic.label,
        routineKey = routineId.toKey(),
        displayMode = workoutSummaryInput.displayMode,
        effortLevel = workoutSummaryInput.effortLevel,
        destination = getMainCtaDestination()
    )
}

suspend fun WorkoutSummaryContentContext.getMainCtaDestination(): Destination? {
    // This when is used as an expression without an else branch, so the compiler requires it to
    // cover every subscription state.
    return when (getSubscriptionState()) {
        SubscriptionState.Free -> null
        // error throws IllegalStateException, so an expired subscription makes building either
        // summary fail instead of returning a state.
        SubscriptionState.Expired -> error("Expired user shouldn't navigate to the Workout summary")
        // Only trial users get a destination. Free and subscribed users get null.
        SubscriptionState.OnTrial -> Destination.SubscriptionsDestination
        is SubscriptionState.Subscribed -> null
    }
}

suspend fun WorkoutSummaryContentContext.getWeeklyProgressContent(activityId: String): WeekStatus =
    preventionActivityWeeklyStatus(activityId).let {
        // Counts the workout that was just finished
        val updatedStatus = ActivityWeeklyStatus(it.timesCompleted + 1, it.timesScheduled)
        // For a stored status of 2 completed and 3 scheduled, both the subtitle and the status
        // show 3 of 3, while timesScheduled stays unchanged.
        WeekStatus.ScheduledWorkouts(
            title = localizedStrings.preventionWeeklyProgress.title,
            subTitle = scheduledWorkoutsMessage(
                updatedStatus,
                activityId
            ),
            activityStatus = updatedStatus
        )
    }
