/*
 * Builds the activity card that previews a routine's next session. It finds the routine by id and
 * works out the intensity for the chosen decision. It returns an item whose id and labels carry
 * that new intensity; the duration label is the routine's total minutes followed by the localized
 * word for minutes.
 */
package nextsession

import app.routine.levels.RoutineByIdLookup
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.activities.report.NextSessionIntensity
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import localization.LocalizedStringsProvider
import physicalactivity.ActivityItem
import report.NextSessionDecision

object NextSessionPreviewFunction : (RoutineId, NextSessionDecision) -> ActivityItem {
    override fun invoke(id: RoutineId, decision: NextSessionDecision): ActivityItem {
        val createdDate = AppSupport.graph.dateProvider.today()
        val strings = LocalizedStringsProvider.get().generic

        val routine = RoutineByIdLookup(id)
        val intensity = NextSessionIntensity.intensityFor(decision, routine.intensityLevel)
        // The new id copies the routine's id except for the intensity level, so the preview points
        // at the next level.
        val newId = routine.id.copy(intensityLevel = intensity)

        // Workout routines filter by their workout type, while SelleBex routines use no filter.
        val filter = when (routine) {
            is Routine.WorkoutRoutine -> ActivityFilter.ByWorkoutType(routine.workoutType)
            is Routine.SelleBexRoutine -> ActivityFilter.Unfiltered
        }

        // The preview always has importance Other and is never completed.
        return ActivityItem(
            newId, createdDate,
            routine.title,
            "${routine.totalDurationInMin} ${strings.minutes}",
            "${strings.level} $intensity",
            filter,
            PhysicalActivityImportance.Other,
            null,
            isCompleted = false
        )
    }
}
