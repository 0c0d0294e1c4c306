/*
 * Bundles the report, routine and current-week lookups used by getStatusOfWeeksForProgression as
 * function values. The defaults are the real lookups, and callers can pass replacements.
 */
package app.progression

import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.routines.Routine.WorkoutRoutine.WorkoutRoutineV2
import exakt.mobile.shared.domain.routines.RoutineId

data class GetStatusOfWeeksForProgressionContext(
    val allActivityReports: suspend (String) -> List<ActivityReport.PhysicalActivityReport.V2> = ::allActivityReports,
    val getWorkoutRoutine: (RoutineId) -> WorkoutRoutineV2 = WorkoutRoutineLookup,
    val currentWeek: suspend () -> Int = ::currentWeek,
)
