/*
 * Builds localized weekly progress messages by filling placeholders in template strings. Each
 * function replaces "<workout>" with the label from the context's workoutName function.
 */
package app.weeklyprogress

import app.domain.activities.ActivityWeeklyStatus

suspend fun GetWeeklyProgressMessageContext.getNoTimeInScheduleMessage(workoutName: String): String {
    // The this@ qualifier selects the context's workoutName function, because the parameter of the
    // same name shadows it.
    return localizedStrings.preventionWeeklyProgress.noTimeInSchedule
        .replace("<workout>", this@getNoTimeInScheduleMessage.workoutName(workoutName))
}

suspend fun GetWeeklyProgressMessageContext.getNoTimeInWeekMessage(workoutName: String): String {
    return localizedStrings.preventionWeeklyProgress.noTimeInWeek
        .replace("<workout>", this@getNoTimeInWeekMessage.workoutName(workoutName))
}

suspend fun GetWeeklyProgressMessageContext.getScheduledWorkoutsMessage(
    weeklyStatus: ActivityWeeklyStatus,
    workoutName: String,
): String {
    // Only exact equality selects allCompleted. For example, 2 of 3 fills "<completed>" with "2"
    // and "<total>" with "3".
    val message = if (weeklyStatus.timesScheduled == weeklyStatus.timesCompleted) {
        localizedStrings.preventionWeeklyProgress.allCompleted
    } else {
        localizedStrings.preventionWeeklyProgress.scheduledProgress
            .replace(
                oldValue = "<completed>",
                newValue = weeklyStatus.timesCompleted.toString(),
            )
            .replace(
                oldValue = "<total>",
                newValue = weeklyStatus.timesScheduled.toString(),
            )
    }
    // This replacement runs after the branch, so it applies to both templates.
    return message.replace("<workout>", this@getScheduledWorkoutsMessage.workoutName(workoutName))
}
