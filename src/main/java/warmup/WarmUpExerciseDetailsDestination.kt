/*
 * Navigation target for one warm-up exercise; its id alone builds the route and decides equality
 * and hashing.
 */
package warmup

import app.navigation.Destination

internal class WarmUpExerciseDetailsDestination(
    val exerciseId: String,
) : Destination {
    /**
     * For id "a1" the route is "warmup_exercise_details/a1".
     */
    override val value: String
        get() = "warmup_exercise_details/$exerciseId"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarmUpExerciseDetailsDestination) return false

        if (exerciseId != other.exerciseId) return false

        return true
    }

    /**
     * Consistent with equals, which compares only the id.
     */
    override fun hashCode(): Int = exerciseId.hashCode()

    override fun toString(): String = "WarmUpExerciseDetailsScreenDestination(exerciseId=$exerciseId)"
}
