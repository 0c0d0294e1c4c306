/*
 * Rebuilds and saves the current and next week schedules after a stage change; the plain entry
 * point builds a default context, while the With variant takes an injected one.
 */
package app.schedule2

import app.plan.is48HrsRestingPlan
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.stage.Stage

/**
 * Regenerate the schedules of the current and the next week.
 */
suspend fun regenerateFutureDaySchedules(
    trigger: StageChangeTrigger,
) = regenerateFutureDaySchedulesWith(RegenerateFutureDaySchedulesContext(), trigger)

suspend fun regenerateFutureDaySchedulesWith(
    context: RegenerateFutureDaySchedulesContext,
    trigger: StageChangeTrigger,
) {
    // A 48-hour resting plan at stage position 1 rebuilds its first two weeks instead and skips
    // the weekly path; a missing current stage throws.
    if (is48HrsRestingPlan(context.selectedPlan)) {
        val currentStage = context.currentStage()
            ?: throw NullValueException(Stage::class, "")

        if (currentStage.position == 1) {
            // regenerate the first two weeks of the plan for the 48Hrs resting plan
            return context.regenerateFirstTwoWeeksOfPlanFor48HrsRestingPlans()
        }
    }

    val currentWeekNumber = getWeekNumber(context.today)

    // Each week passes its own saved schedule and the trigger to the generator.
    generateAndSaveNewWeekSchedule(
        weekNumber = currentWeekNumber,
        startedMidWeek = false,
        activeWeekSchedule = context.savedWeekSchedule(currentWeekNumber),
        weekStageChange = trigger,
    )

    val nextWeekNumber = currentWeekNumber + 1

    generateAndSaveNewWeekSchedule(
        weekNumber = nextWeekNumber,
        startedMidWeek = false,
        activeWeekSchedule = context.savedWeekSchedule(nextWeekNumber),
        weekStageChange = trigger,
    )
}
