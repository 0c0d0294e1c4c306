/*
 * Suspend loader that fetches a prevention-level workout routine by name, building a new default
 * GetPreventionLevelActivityContext for each call.
 */
package app.workoutsummary

import exakt.mobile.shared.domain.routines.Routine
import prevention.GetPreventionLevelActivityContext
import prevention.getPreventionLevelActivityByName

internal val WorkoutRoutineLoader: suspend (String) -> Routine.WorkoutRoutine.WorkoutRoutineV2 = {
        getPreventionLevelActivityByName(
                GetPreventionLevelActivityContext(),
            it,
        )
    }
