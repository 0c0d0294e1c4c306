/*
 * Builds the workout details screen content for one routine from cached data. getZaldeLorContent
 * loads the routine and its physical activity through the context's lookups, takes the exercise
 * ids for the level chosen by the level decision, and checks entitlement to decide locking.
 * getSelectedExerciseNames supplies those ids. getSimulatedExercisePoolReports separately puts a
 * today-dated report in front of the fetched pool reports. A cache miss in any lookup surfaces as
 * an exception.
 */
package workoutdetails

import app.exercise.cache.ExerciseCacheLoader
import app.presentation.content.BannerLoadState
import app.selnetro.SelneTroLookupLambda
import app.selnetro.selneTro
import app.session.AppSupport
import equipment.getEquipmentSummaryItem
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import exakt.mobile.shared.domain.richText.toPlainText
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId
import report.LevelState
import subscription.AvailabilityResult

suspend fun GetZaldeLorContentContext.getZaldeLorContent(
    routineId: String,
    rotationDirection: LevelState,
): WorkoutDetailsContent {
    val workoutRoutineId = RoutineId(routineId)
    val workoutRoutine = getWorkoutRoutine.invoke(workoutRoutineId)
    val selectedExerciseNames = workoutRoutine.getSelectedExerciseNames(rotationDirection)
    val activity = getPhysicalActivity.invoke(workoutRoutineId.activityId)

    // Any maxLevel other than 1 gets a level label: maxLevel 3 with intensityLevel 2 gives the
    // localized level word followed by 2, while maxLevel 1 gives null.
    val hasMultipleLevels = activity.maxLevel != 1

    val available = getAvailability.invoke()
    // Only AvailabilityResult.None locks; every other result leaves the exercises open with no
    // banner.
    val isLocked = available == AvailabilityResult.None
    // The ids are mapped through ExerciseCacheLoader, and this one list feeds both the items and
    // the equipment summary, so both follow the shifted level.
    val exerciseList = selectedExerciseNames.map(ExerciseCacheLoader)
    return WorkoutDetailsContent(
        title = workoutRoutine.title,
        type = workoutRoutine.workoutType,
        importance = activity.importance.toImportance(),
        duration = "${workoutRoutine.totalDurationInMin} ${localizedStrings.generic.minutes}",
        level = if (hasMultipleLevels) {
            "${localizedStrings.generic.level} ${workoutRoutine.intensityLevel}"
        } else {
            null
        },
        description = workoutRoutine.extractDescription(activity).toPlainText(),
        exercises = Exercises(
            exerciseItems = exerciseList.toExerciseItems(routineId),
            isLocked = isLocked,
            onClickAction = when {
                isLocked -> BannerLoadState.Loading
                else -> null
            }
        ),
        markWorkoutComplete = null,
        startWorkoutEntryPoint = null,
        equipmentSummaryItem = getEquipmentSummaryItem(exerciseList),
    )
}

/**
 * Prepends a simulated report for the given exercise pool when the routine contains that pool.
 */
suspend fun getSimulatedExercisePoolReports(
    id: RoutineId,
    exercisePoolId: String,
    getSelectedExercise: (SelectedExerciseId) -> SelectedExercise,
    getExercisePoolReports: suspend () -> List<ExercisePoolReport>,
    workoutRoutine: Routine.WorkoutRoutine,
): List<ExercisePoolReport> {
    val exercisePoolIds = workoutRoutine.exercisePools.map { it.id }
    // When the pool is not part of the routine, the fetched reports come back untouched.
    if (exercisePoolId !in exercisePoolIds) {
        return getExercisePoolReports()
    }
    // The selection is keyed by routine id plus pool id, and the report is dated today by the
    // graph's date provider.
    val selectedExerciseId = SelectedExerciseId(id, exercisePoolId)
    val simulatedReports = listOf(
        ExercisePoolReport(AppSupport.getGraph().dateProvider.today(), getSelectedExercise(selectedExerciseId))
    )
    // The simulated report goes first, so fetched [r1, r2] becomes [simulated, r1, r2]; the fetch
    // runs once in either branch.
    return simulatedReports + getExercisePoolReports()
}

/**
 * Returns the exerciseId values, not titles, of the selections that selneTro yields for a
 * WorkoutRoutineLookup2 of the shifted routine id.
 */
suspend fun Routine.WorkoutRoutine.getSelectedExerciseNames(
    rotationDirection: LevelState,
): List<String> {
    // Shift the routine level according to the requested decision.
    val targetRoutineId = when (rotationDirection) {
        // No bounds check is done here: the routine of the level must be cached.
        LevelState.GO_DOWN -> id.copy(intensityLevel = id.intensityLevel - 1)
        LevelState.STAY -> id
        // With intensityLevel 2, GO_UP targets 3 and GO_DOWN targets 1; copy keeps every other id
        // field.
        LevelState.GO_UP -> id.copy(intensityLevel = id.intensityLevel + 1)
    }
    // Selections without an exercise are dropped, so the result may be shorter than the selection.
    val selectedExercises = selneTro(WorkoutRoutineLookup2(targetRoutineId), SelneTroLookupLambda())
    return selectedExercises.mapNotNull { it.exerciseId }
}
