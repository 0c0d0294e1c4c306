/*
 * Bundles the dependencies of getWorkoutNameForWeeklyProgress as replaceable defaults. The strings
 * and logger come from the app graph, workouts come from WorkoutLookup, and a lambda looks up
 * prevention activities by name.
 */
package app.weeklyprogress

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.Activity
import logging.CompositeLogger
import prevention.GetPreventionLevelActivityContext
import prevention.PreventionLevelActivity
import prevention.getPreventionLevelActivity as getPreventionLevelActivityByName
import app.session.AppSupport

data class GetWorkoutNameForWeeklyProgressContext(
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val getWorkout: (String) -> Activity.Physical.Workout = WorkoutLookup,
    val preventionActivity: suspend (String) -> PreventionLevelActivity = { preventionName ->
        getPreventionLevelActivityByName(
            context = GetPreventionLevelActivityContext(),
            name = preventionName,
        )
    },
    val logger: CompositeLogger = AppSupport.graph.logger,
)
