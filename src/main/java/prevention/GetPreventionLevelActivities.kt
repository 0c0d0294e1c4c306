/*
 * Builds prevention level entries that pair a V2 workout with a body area and the user's current
 * level on it. Every entry passes through getPreventionLevelActivity, which reads the level
 * through the context and maps it to a difficulty. Workouts are picked with findActivityGroup and
 * filterWorkouts, so the context's group list is the only source. The general leg workout and each
 * focus workout come from the Leg group, and the core workout from the Core group. A missing group
 * or workout throws instead of shortening the list.
 */
package prevention

import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.AreaOfFocus
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup

suspend fun getAllPlanPreventionLevelActivities(
    context: GetPreventionLevelActivitiesContext = GetPreventionLevelActivitiesContext()
): List<PreventionLevelActivity> {
    val legPreventionLevelActivity: PreventionLevelActivity = getLegPreventionLevelActivity(context=context)
    // Takes the first Core workout; throws NoSuchElementException if the Core group is missing or
    // holds no V2 workout.
    val coreWorkout: Activity.Physical.Workout.V2 =
        findActivityGroup(context=context, focus = PhysicalActivityGroup.Focus.Core)
            .filterWorkouts()
            .first()
    val corePreventionLevelActivity: PreventionLevelActivity = getPreventionLevelActivity(
        context = context,
        activity = coreWorkout,
        bodyArea = BodyArea.Core,
    )
    val defaultActivities: List<PreventionLevelActivity> = listOf(
        legPreventionLevelActivity,
        corePreventionLevelActivity,
    )
    // One entry per AreaOfFocus value, in declaration order, so the full list always starts with
    // leg, then core, then the focus entries.
    val additionalActivities: List<PreventionLevelActivity> = AreaOfFocus.values()
        .map { getFocusPreventionLevelActivity(context=context, focus = it) }

    return defaultActivities + additionalActivities
}

/**
 * Keeps only V2 workouts, in the group's order, and drops every other activity kind.
 */
fun PhysicalActivityGroup.filterWorkouts(): List<Activity.Physical.Workout.V2> {
    return activities.filterIsInstance<Activity.Physical.Workout.V2>()
}

suspend fun getFocusPreventionLevelActivity(
    context: GetPreventionLevelActivitiesContext,
    focus: AreaOfFocus,
): PreventionLevelActivity {
    // Focus workouts are in the Leg group and are told apart by areaOfFocus. A focus with no
    // matching workout throws NoSuchElementException.
    val workout: Activity.Physical.Workout.V2 =
        findActivityGroup(
            context=context,
            focus = PhysicalActivityGroup.Focus.Leg,
        )
            .filterWorkouts()
            .first { activity -> activity.areaOfFocus == focus }

    // The when has no else branch, so it must cover every AreaOfFocus value, and a new value needs
    // a BodyArea mapping here before this compiles.
    return getPreventionLevelActivity(
        context = context,
        activity = workout,
        bodyArea = when (focus) {
            AreaOfFocus.KneeHealth -> BodyArea.Knee
            AreaOfFocus.HipHealth -> BodyArea.Hip
            AreaOfFocus.FootAndAnkleHealth -> BodyArea.FootAndAnkle
        },
    )
}

fun findActivityGroup(
    context: GetPreventionLevelActivitiesContext,
    focus: PhysicalActivityGroup.Focus,
): PhysicalActivityGroup {
    // If several groups share the focus, only the first is used. If none has it, this throws
    // NoSuchElementException.
    return context.physicalActivityGroups.first {
        it.focus == focus
    }
}

suspend fun getLegPreventionLevelActivity(
    context: GetPreventionLevelActivitiesContext
): PreventionLevelActivity {
    val legCircuitV2_3 = findActivityGroup(
        context = context,
        focus = PhysicalActivityGroup.Focus.Leg
    )

    // The workout with no areaOfFocus is the general leg workout, kept apart from the focus
    // workouts in the same group.
    val legWorkout = legCircuitV2_3.filterWorkouts()
        .first { it.areaOfFocus == null }

    return getPreventionLevelActivity(
        context = context,
        activity = legWorkout,
        bodyArea = BodyArea.Leg
    )
}

suspend fun getPreventionLevelActivity(
    context: GetPreventionLevelActivitiesContext,
    activity: Activity.Physical.Workout.V2,
    bodyArea: BodyArea,
): PreventionLevelActivity {
    val workoutLevel = context
        .getWorkoutIntensityLevel(activity.id).value

    val totalLevels = activity.maxLevel
    // Example: maxLevel 5 with level 4 gives Elite, and maxLevel 3 with level 2 gives Advanced. A
    // level outside the range, or any other maxLevel, throws IllegalStateException through error.
    val currentStrengthLevel = if (activity.maxLevel == 3) {
        when (workoutLevel) {
            1 -> ActivityDifficulty.Beginner
            2 -> ActivityDifficulty.Advanced
            3 -> ActivityDifficulty.Elite
            else -> error("Received level $workoutLevel but we expect levels from 1 to 3")
        }
    } else if (activity.maxLevel == 5) {
        when (workoutLevel) {
            1, 2 -> ActivityDifficulty.Beginner
            3 -> ActivityDifficulty.Advanced
            4, 5 -> ActivityDifficulty.Elite
            else -> error("Received level $workoutLevel but we expect levels from 1 to 5")
        }
    } else {
        error("Received totalLevels $totalLevels but we expect 3 or 5")
    }
    return PreventionLevelActivity(
        activity = activity,
        bodyArea = bodyArea,
        currentLevel=workoutLevel,
        totalLevels = totalLevels,
        currentStrengthLevel = currentStrengthLevel,
    )
}
/**
 * Returns the leg and core prevention level activities,
 * plus the activity for the selected area of focus, if there is one.
 */
suspend fun getSelectedPreventionLevelActivities(context: GetPreventionLevelActivitiesContext): List<PreventionLevelActivity> {
    val legPreventionLevelActivity: PreventionLevelActivity = getLegPreventionLevelActivity(context)
    val coreWorkout: Activity.Physical.Workout.V2 =
        findActivityGroup(context, PhysicalActivityGroup.Focus.Core)
            .filterWorkouts()
            .first()
    val corePreventionLevelActivity: PreventionLevelActivity = getPreventionLevelActivity(
        context = context,
        activity = coreWorkout,
        bodyArea = BodyArea.Core,
    )
    // The selected focus is read on each call. Null adds nothing, so the list holds two or three
    // entries.
    val additionalWorkout: List<PreventionLevelActivity> = context.selectedAreaOfFocus()
        ?.let { focus -> listOf(getFocusPreventionLevelActivity(context, focus)) }
        ?: emptyList()
    return listOf(
        legPreventionLevelActivity,
        corePreventionLevelActivity,
    ) + additionalWorkout
}
