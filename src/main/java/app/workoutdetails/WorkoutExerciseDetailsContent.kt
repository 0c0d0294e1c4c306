/*
 * Builds the view data for one exercise of a workout. The exercise is loaded through the context
 * and mapped to its video URL, title, sets block and equipment block. A start CTA is added only
 * when a routine id and a date are both given and that workout's status on the date is not MISSED.
 */
package app.workoutdetails

import activity.status.WorkoutStatus
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.parseRoutineId
import app.exercise.equipment.ExerciseEquipmentBlock
import app.exercise.equipment.toBlock
import exercise.display.ExerciseSetsBlock
import exercise.display.toSetsBlock

data class WorkoutExerciseDetailsContent(

	val videoUrl: String?,

	val title: String,

	val setsBlockItem: ExerciseSetsBlock,

	val equipmentBlockItem: ExerciseEquipmentBlock,

	val startWorkoutCTA: WorkoutExerciseDetailsCTA?,
)

private suspend fun GetWorkoutExerciseDetailsContentContext.getStartWorkoutCTA(
	routineId: String?,
	date: LocalDate?,
): WorkoutExerciseDetailsCTA? {

	/**
	 * The routine id feeds the StartWorkout action and the date feeds the status lookup, so either
	 * being null drops the CTA.
	 */
	if (routineId == null || date == null) {
		return null
	}

	/**
	 * The parsed activity id is the workout's cache key; a failed lookup throws out of
	 * getWorkoutExerciseDetailsContent too.
	 */
	val activityId = parseRoutineId(routineId).activityId
	val workout = getWorkout(activityId)

	/**
	 * Only missed workouts lose the CTA. Having no `else`, a new WorkoutStatus value breaks
	 * compilation here.
	 */
	return when (checkPhysicalActivityStatus(date, workout.id)) {
		WorkoutStatus.MISSED -> null
		WorkoutStatus.NOT_STARTED,
		WorkoutStatus.COMPLETED,
		-> {
			// StartWorkout gets the unparsed routineId, not the activity id.
			WorkoutExerciseDetailsCTA(
				title = localizedStrings.workout.start,
				onClickAction = WorkoutDetailsAction.StartWorkout(routineId),
			)
		}
	}
}

suspend fun GetWorkoutExerciseDetailsContentContext.getWorkoutExerciseDetailsContent(

	exerciseId: String,
	routineId: String?,
	date: LocalDate?,
): WorkoutExerciseDetailsContent {

	val exercise = exercise(exerciseId)

	return WorkoutExerciseDetailsContent(
		videoUrl = exercise.media?.videoUrl,
		title = exercise.title,
		setsBlockItem = exercise.toSetsBlock(),
		equipmentBlockItem = exercise.toBlock(),
		startWorkoutCTA = getStartWorkoutCTA(
			routineId = routineId,
			date = date,
		),
	)
}
