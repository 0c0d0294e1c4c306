/*
 * Wraps a click handler and a CTA into a no-argument callback that passes the CTA's click action
 * on.
 */
package exercisedetails.workout

import app.workoutdetails.WorkoutDetailsAction
import app.workoutdetails.WorkoutExerciseDetailsCTA

class ExerciseDetailsActionHandler(
    private val onClick: Function1<WorkoutDetailsAction, Unit>,
    private val cta: WorkoutExerciseDetailsCTA,
) : Function0<Unit> {
    override fun invoke() {
        onClick(cta.onClickAction)
    }
}
