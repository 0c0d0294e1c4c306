/*
 * Holds the strings and workout-name function for the weekly progress messages. The default
 * workoutName builds a fresh GetWorkoutNameForWeeklyProgressContext on each call.
 */
package app.weeklyprogress

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import app.session.AppSupport

data class GetWeeklyProgressMessageContext(
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val workoutName: suspend (String) -> String = { weeklyProgressWorkoutName ->
        GetWorkoutNameForWeeklyProgressContext().getWorkoutNameForWeeklyProgress(
            weeklyProgressWorkoutName,
        )
    },
)
