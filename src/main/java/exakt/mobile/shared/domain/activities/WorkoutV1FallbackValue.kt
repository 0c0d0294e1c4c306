/*
 * Yields a V1 workout's manual total duration, falling back to maxRoutineDuration when unset.
 */
package exakt.mobile.shared.domain.activities

class WorkoutV1FallbackValue(
    private val workout: Activity.Physical.Workout.V1,
) : Function0<Int> {
    override fun invoke(): Int =
        workout.manualTotalDurationInMin ?: workout.maxRoutineDuration
}
