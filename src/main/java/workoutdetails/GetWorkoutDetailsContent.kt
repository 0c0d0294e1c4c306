/*
 * Builds the workout details screen model for one routine and an optional date. It sends a view
 * impression, then loads the activity and the routine, and resolves each exercise pool's selected
 * exercise. A lock flag comes from the subscription level. The mark-complete and start buttons
 * appear only when a date is given and that day's activity status allows them.
 */
package workoutdetails

import activity.status.WorkoutStatus
import app.exercise.cache.ExerciseCacheLoader
import app.analytics.tracking.ParamValue
import app.analytics.tracking.ViewEvents.createViewImpression
import app.presentation.content.BannerLoadState
import equipment.toEquipmentSummaryItem
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.richText.toPlainText
import exakt.mobile.shared.domain.routines.parseRoutineId
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import subscription.LevelState

internal suspend fun getWorkoutDetailsContent(
  context: WorkoutDetailsContentContext,
  workoutRoutineId: String,
  date: LocalDate?,
): WorkoutDetailsContent {
  // The impression goes out before any loading, so it is sent even if a later lookup throws.
  context.tracker.track(
    createViewImpression("workout_details", mapOf("routineId" to ParamValue.StringParamValue(workoutRoutineId))),
  )

  val routineId = parseRoutineId(workoutRoutineId)

  val physicalActivity =
    context.getPhysicalActivity(routineId.activityId)

  val routine =
    context.getWorkoutRoutine(parseRoutineId(workoutRoutineId))

  // Pool order is kept, so the exercise list follows the routine's pools, minus those with no
  // selection.
  val exercisesIdsAndExercises =
    routine.exercisePools.map {
      // Get the selected exercise for each exercise pool
      val selectedExerciseId = SelectedExerciseId(parseRoutineId(workoutRoutineId), it.id)
      context.getSelectedExercise(selectedExerciseId).exerciseId
    }
      .mapNotNull {
        // Skip pools without a selected exercise id
        it
      }

  val exercises = exercisesIdsAndExercises.map(ExerciseCacheLoader)

  // Locked means the level is None; content still renders, but the actions become NoAction.
  val isLocked = context.getAvailability() == LevelState.None

  var markWorkoutComplete: WorkoutDetailsActionItem? = null
  var startWorkoutEntryPoint: WorkoutDetailsActionItem? = null
  // With no date, or any status other than NOT_STARTED or COMPLETED, both buttons stay null.
  if (date != null) {
    when (context.checkPhysicalActivityStatus(date, physicalActivity.id)) {
      WorkoutStatus.NOT_STARTED,
      WorkoutStatus.COMPLETED,
      -> {
        // When unlocked, mark-complete leads to the assessment matching the training plan type.
        markWorkoutComplete = WorkoutDetailsActionItem(
          context.localizedStrings.workout.markComplete,
          isLocked,
          if (isLocked) WorkoutDetailsAction.NoAction else when (context.trainingPlan) {
            is TrainingPlan.Prevention -> WorkoutDetailsAction.NavigateToPreventionAssessment(workoutRoutineId)
            is TrainingPlan.Rehab -> WorkoutDetailsAction.NavigateToRehabAssessment(workoutRoutineId)
          },
        )
        startWorkoutEntryPoint = startWorkoutActionItem(
          context,
          workoutRoutineId,
          exercises,
          date,
          isLocked,
        )
      }

      else -> Unit
    }
  }

  return WorkoutDetailsContent(
    title = routine.title,
    type = routine.workoutType,
    importance = physicalActivity.importance.toImportance(),
    duration = "${routine.totalDurationInMin} ${context.localizedStrings.generic.min}",
    level = if (physicalActivity.maxLevel == 1) null else context.localizedStrings.generic.level + " " + routine.intensityLevel,
    description = routine.extractDescription(physicalActivity).toPlainText(),
    exercises = Exercises(
      exercises.toExerciseItems(workoutRoutineId),
      isLocked = isLocked,
      onClickAction = if (isLocked) BannerLoadState.Loading else null,
    ),
    markWorkoutComplete = markWorkoutComplete,
    startWorkoutEntryPoint = startWorkoutEntryPoint,
    equipmentSummaryItem = exercises.toEquipmentSummaryItem(),
  )
}

/**
 * The shown lock flag comes from the caller, but the action is picked by a fresh availability
 * check. It is NoAction for level None, otherwise StartWorkout with the routine id, the exercise
 * ids in list order and the date.
 */
internal suspend fun startWorkoutActionItem(
  context: WorkoutDetailsContentContext,
  workoutRoutineId: String,
  exercises: List<Exercise>,
  date: LocalDate,
  isLocked: Boolean,
): WorkoutDetailsActionItem = WorkoutDetailsActionItem(
  context.localizedStrings.workout.start,
  isLocked,
  if (context.getAvailability() == LevelState.None) WorkoutDetailsAction.NoAction else WorkoutDetailsAction.StartWorkout(
    workoutRoutineId,
    exercises.map { it.id },
    date,
  ),
)
