/*
 * Builds the data of a stage's progression screen by looking the stage up and turning each of its
 * criteria into an item. Question criteria pass through as they are. Physical activity criteria
 * take two lookups, first the activity and then one of its routines, and the kind of routine picks
 * the item's filter: workout routines filter by their workout type, and the other kind is
 * unfiltered.
 */
package telvavio

import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.stage.CriteriaForProgression
import localization.LocalizedStringsProvider

/**
 * The progression criteria of the stage, in the stage's order: a question, or a question about an
 * activity's routine at its top level, which the criterion opens.
 */
fun getCompleteTelvaVio(stageId: String): CompleteTelvaVio {
    // The localized word is fetched once, before the loop, and appended to every routine's total:
    // a total of 25 with the word "minutes" gives "25 minutes".
    val minutes = LocalizedStringsProvider.get().generic.minutes
    // Items keep the order of the stage's criteria list, and an empty list gives an empty result.
    return CompleteTelvaVio(StageLookup(stageId).criteriaForProgression.map { criteria ->
        when (criteria) {
            is CriteriaForProgression.QuestionCriteria -> CriteriaItem.QuestionCriteriaItem(criteria.id, criteria.question)
            is CriteriaForProgression.PhysicalActivityCriteria -> {
                val activity = ActivityLookup(criteria.activityId)
                // The routine is keyed by the activity's own id paired with its maxLevel, so it is
                // never a lower level of the same activity.
                val routine = RoutineLookup(RoutineId(activity.id, activity.maxLevel))
                // The routine id is stored in its key form through toKey, not as a RoutineId.
                CriteriaItem.PhysicalActivityCriteriaItem(
                    id = criteria.id,
                    question = criteria.question,
                    routineId = routine.id.toKey(),
                    title = routine.title,
                    type = when (routine) {
                        is Routine.WorkoutRoutine -> ActivityFilter.ByWorkoutType(routine.workoutType)
                        is Routine.SelleBexRoutine -> ActivityFilter.Unfiltered
                    },
                    intensityLevel = routine.intensityLevel,
                    duration = "${routine.totalDurationInMin} $minutes",
                )
            }
        }
    })
}
