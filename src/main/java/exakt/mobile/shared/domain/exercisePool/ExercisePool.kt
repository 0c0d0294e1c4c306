/*
 * Serializable exercise pool whose summary is a lazily built label, kept out of serialization by
 * @Transient.
 */
package exakt.mobile.shared.domain.exercisePool

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ExercisePool(
    val id: String,
    val name: String,
    val position: Int,
    val exercises: List<String>,
    val restTime: Int,
    val clinicalReason: String?,
) {
    @Transient
    val summary = lazy {
        // A pool named like the alternatives id counts as one exercise whatever its list size.
        val exercisesCount = if (name == ExercisePoolInteractor.ALTERNATIVES_EXERCISE_POOL_ID) 1 else exercises.size

        // E.g. 3 exercises, restTime 20 gives "Rest=20s   EV-Ex.=3x".
        when {
            exercisesCount == 1 -> "Rest=${restTime}s"
            exercisesCount <= 0 -> "Rest=${restTime}s"
            else -> "Rest=${restTime}s   EV-Ex.=${exercisesCount}x"
        }
    }
}
