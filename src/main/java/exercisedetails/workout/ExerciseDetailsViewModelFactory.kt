/*
 * Creates WorkoutExerciseDetailsViewModel from raw navigation arguments and turns the optional
 * date text into a LocalDate when invoked.
 */
package exercisedetails.workout

import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate

class ExerciseDetailsViewModelFactory(
    private val activityDate: String?,
    private val exerciseId: String,
    private val workoutRoutineId: String?,
) : Function0<WorkoutExerciseDetailsViewModel> {
    override fun invoke(): WorkoutExerciseDetailsViewModel {
        // A null activityDate skips parsing and gives a null date.
        val date: LocalDate? = activityDate?.let { DateFormatter.parse(it) }
        return WorkoutExerciseDetailsViewModel(
            exerciseId,
            workoutRoutineId,
            date,
        )
    }
}
