package workoutdetails

import androidx.compose.animation.core.s_2
import app.presentation.content.BannerLoadState
import app.selnetro.selneTro
import app.session.AppSupport
import equipment.getEquipmentSummaryItem
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import exakt.mobile.shared.domain.richText.toPlainText
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId
import report.RotationDirection
import subscription.AvailabilityResult

/**
 * Builds the details screen for the routine's exercises one step before, at or after routineId.
 * Throws if the routine or its activity is not cached.
 */
suspend fun GetZaldeLorContentContext.getZaldeLorContent(
    routineId: String,
    rotationDirection: RotationDirection,
): WorkoutDetailsContent {
    val workoutRoutineId = RoutineId(routineId)
    val workoutRoutine = getWorkoutRoutine.invoke(workoutRoutineId)
    // Only the exercise names follow the rotation. Title, duration and level come from the
    // unrotated routine.
    val selectedExerciseNames = workoutRoutine.getSelectedExerciseNames(rotationDirection)
    val activity = getPhysicalActivity.invoke(workoutRoutineId.activityId)

    // With a max level of 1, the level label is left out.
    val hasMultipleLevels = activity.getMaxLevel() != 1

    val available = getAvailability.invoke()
    // Only AvailabilityResult.None locks the list; every other result counts as available.
    val isLocked = available == AvailabilityResult.None
    val exerciseList = s_2.n(selectedExerciseNames)
    return WorkoutDetailsContent(
        title = workoutRoutine.getTitle(),
        type = workoutRoutine.getWorkoutType(),
        importance = activity.getImportance().toImportance(),
        duration = "${workoutRoutine.getTotalDurationInMin()} ${localizedStrings.generic.minutes}",
        level = if (hasMultipleLevels) {
            "${localizedStrings.generic.level} ${workoutRoutine.getIntensityLevel()}"
        } else {
            null
        },
        description = workoutRoutine.extractDescription(activity).toPlainText(),
        exercises = Exercises(
            exerciseItems = toExerciseItems(routineId, exerciseList),
            isLocked = isLocked,
            onClickAction = when {
                // A locked list carries a Loading banner state as its click action.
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
    val exercisePoolIds = workoutRoutine.getExercisePools().map { it.id }
    // If the routine lacks this pool, the reports pass through unchanged.
    if (exercisePoolId !in exercisePoolIds) {
        return getExercisePoolReports()
    }
    // The simulated report, stamped with the current clock time, is placed before the fetched
    // reports.
    val selectedExerciseId = SelectedExerciseId(id, exercisePoolId)
    val simulatedReports = listOf(
        ExercisePoolReport(AppSupport.getGraph().dateProvider.now(), getSelectedExercise(selectedExerciseId))
    )
    return simulatedReports + getExercisePoolReports()
}

suspend fun Routine.WorkoutRoutine.getSelectedExerciseNames(
    rotationDirection: RotationDirection,
): List<String> {
    // Shift the routine index according to the requested rotation.
    val targetRoutineId = when (rotationDirection) {
        // No bounds check is done here. For example, index 0 with Previous yields -1, which
        // selneTro receives unchanged.
        RotationDirection.Previous -> getId().copy(index = getId().index - 1)
        RotationDirection.Current -> getId()
        RotationDirection.Next -> getId().copy(index = getId().index + 1)
    }
    // Selections without a name are dropped, so the result may be shorter than the selection.
    val selectedExercises = selneTro(this) { targetRoutineId }
    return selectedExercises.mapNotNull { it.name }
}
