/*
 * Turns a workout name into a display label by looking up the workout and switching on its type.
 * Strength uses the prevention body area, routines log an error and use the generic label, and
 * mobility uses its generic label.
 */
package app.weeklyprogress

import prevention.PreventionLevelActivity
import com.google.android.gms.internal.measurement.g0_2
import exakt.mobile.shared.domain.activities.WorkoutType

suspend fun GetWorkoutNameForWeeklyProgressContext.getWorkoutNameForWeeklyProgress(
    workoutName: String,
): String {
    // With the default WorkoutLookup, an unknown name throws here instead of reaching the
    // branches.
    return when (getWorkout(workoutName).workoutType) {
        WorkoutType.Strength -> {
            // The same workout name is used as the prevention activity name.
            val preventionBodyArea = preventionActivity(workoutName).bodyArea

            g0_2.h(preventionBodyArea, localizedStrings)
        }

        WorkoutType.Routine -> {
            logger.logError(
                tag = "GetWeeklyProgressContent",
                message = "Routine workout is not expected here.",
            )

            localizedStrings.generic.routine
        }

        // Mobility is named without logging.
        WorkoutType.Mobility -> localizedStrings.generic.mobility
    }
}
