/*
 * Builds the activity groups that schedule generation works from, with one path for prevention
 * plans and one for rehab stages. Prevention groups come straight from the plan's physical
 * activity groups, keeping only the workouts that match the selected area of focus. Rehab groups
 * come from the current stage. Each deprecated v1 workout is paired with its replacement, and
 * every other physical activity without a reference gets its own single-activity group. Each group
 * carries rest days, excluded ids and the ids of all the activities it stands for.
 */
package app.schedule2

import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.hasReference
import exakt.mobile.shared.domain.activities.isDeprecated
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

suspend fun getGroupsForPrevention(
    context: CreateGroupsForSchedulingContext,
    prevention: TrainingPlan.Prevention,
): List<GenerateScheduleActivityGroup> = prevention.physicalActivityGroups.map { group ->
    val restDays = group.restDays
    // excludedActivityIdList and allActivities both list every activity in the plan group,
    // including those dropped from activities below.
    GenerateScheduleActivityGroup(
        restDays = restDays,
        excludedActivityIdList = group.activities.map { it.id },
        activities = group.activities.mapNotNull { activity ->
            val selectedAreaOfFocus = context.selectedAreaOfFocus()
            when (activity) {
                is Activity.Physical.Workout.V1 -> {
                    // Similar to stages.
                    error("Unexpected workout version. Selected plan is new prevention, which should have only v2 workouts.")
                }
                is Activity.Physical.Workout.V2 -> {
                    // Keep only workouts without an area of focus or for the selected one.
                    if (activity.areaOfFocus == null ||
                        activity.areaOfFocus == selectedAreaOfFocus
                    ) {
                        activity
                    } else {
                        null
                    }
                }
                is Activity.Physical.SelleBex ->
                    activity
            }
        }.filterNot { it.hasReference() },
        allActivities = group.activities.map { it.id },
    )
}

suspend fun getGroupsForRehab(
    context: CreateGroupsForSchedulingContext,
): List<GenerateScheduleActivityGroup> {
    val currentStage: Stage = context.currentStage()
    val physicalActivities: List<Activity.Physical> = currentStage.activities
        .filterIsInstance<Activity.Physical>()

    // Deprecated v1 workouts are grouped together with the workout that replaces them.
    val referencedWorkoutsV1 = physicalActivities
        .filterIsInstance<Activity.Physical.Workout.V1>()
        .filter { it.isDeprecated() }

    // Example: deprecated workout A with deprecatedBy B gives one group with B's rest days, B's
    // excluded ids plus A, activities [B] and allActivities [A, B].
    val referencedByDeprecationWorkoutV1 = referencedWorkoutsV1
        .map {
            // A deprecated workout with no deprecatedBy throws NullValueException.
            val deprecationName = it.deprecatedBy ?: throw NullValueException(String::class, "")
            val newWorkout: Activity.Physical.Workout.V1 = context.getWorkoutV1Activity(deprecationName)
            GenerateScheduleActivityGroup(
                restDays = newWorkout.restDays,
                excludedActivityIdList = newWorkout.excludedActivityIdList + it.id,
                activities = listOf(newWorkout),
                allActivities = listOf(it, newWorkout).map { a -> a.id },
            )
        }

    // Holds the replacement workouts, because each group's activities contain only the
    // replacement, so these are removed from the remaining activities below.
    val referencedWorkoutV1Ids = referencedByDeprecationWorkoutV1.flatMap { it.activities }.toSet()

    // Add the remaining un-generated activities to activity groups.
    val referencedByDeprecationV2 = physicalActivities
        .filter { it.hasReference() }
        .toSet()
    // subtract returns an order-keeping set, so duplicate activities in the stage collapse into a
    // single group and the stage order is kept.
    val groupsFromRemainingActivities =
        physicalActivities.subtract(referencedWorkoutV1Ids)
            .subtract(referencedByDeprecationV2)
            .map {
                val (restDays, excluded) = when (it) {
                    is Activity.Physical.Workout.V1 -> {
                        it.restDays to it.excludedActivityIdList
                    }
                    is Activity.Physical.Workout.V2 -> {
                        // Same as Prevention!
                        error("Unexpected workout version. Selected plan has stages, which should have only v1 workouts.")
                    }
                    is Activity.Physical.SelleBex -> {
                        it.restDays to it.excludedActivityIdList
                    }
                }
                GenerateScheduleActivityGroup(
                    restDays = restDays,
                    excludedActivityIdList = excluded,
                    activities = listOf(it),
                    allActivities = listOf(it).map { a -> a.id },
                )
            }

    // Replacement groups come first, followed by one group for each remaining activity.
    return referencedByDeprecationWorkoutV1 + groupsFromRemainingActivities
}
