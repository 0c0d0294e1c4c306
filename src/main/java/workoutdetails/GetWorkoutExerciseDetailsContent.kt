package workoutdetails

import app.workoutdetails.GetWorkoutExerciseDetailsContentContext
import app.workoutdetails.WorkoutExerciseDetailsContent
import app.workoutdetails.getWorkoutExerciseDetailsContent as contentOf
import exakt.mobile.shared.domain.date.LocalDate

/** The details of exercise [exerciseId], with the start CTA of routine [routineId] on [date]. */
suspend fun getWorkoutExerciseDetailsContent(
    context: GetWorkoutExerciseDetailsContentContext,
    exerciseId: String,
    routineId: String?,
    date: LocalDate?,
): WorkoutExerciseDetailsContent = context.contentOf(exerciseId, routineId, date)
