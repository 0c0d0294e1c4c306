package app.weeklyprogress

import prevention.PreventionLevelActivity

suspend fun GetWorkoutNameForWeeklyProgressContext.getWorkoutNameForWeeklyProgress(
    workoutName: String,
): String {
    // The same string serves as both the workout cache key and the prevention activity name.
    return when (getWorkout(workoutName).workoutType) {
        WorkoutType.Standard -> {
            // Only Standard workouts trigger the prevention lookup.
            val preventionBodyArea = preventionActivity(workoutName).bodyArea

            when (preventionBodyArea) {
                PreventionLevelActivity.BodyArea.None -> localizedStrings.generic.noBodyArea
                PreventionLevelActivity.BodyArea.UpperBody -> localizedStrings.generic.upperBody
                PreventionLevelActivity.BodyArea.LowerBody -> localizedStrings.generic.lowerBody
                PreventionLevelActivity.BodyArea.FullBody -> localizedStrings.generic.fullBody
                PreventionLevelActivity.BodyArea.WholeBody -> localizedStrings.generic.wholeBody
            }
        }

        // Routine is logged as an error but still gets a label.
        WorkoutType.Routine -> {
            logger.logError(
                tag = "GetWeeklyProgressContent",
                message = "Routine workout is not expected here.",
            )

            localizedStrings.generic.routine
        }

        // Repeat falls back to the unknown-workout label without logging.
        WorkoutType.Repeat -> localizedStrings.generic.unknownWorkout
    }
}
