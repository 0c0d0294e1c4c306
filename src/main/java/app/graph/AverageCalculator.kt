/*
 * A zero-argument function that switches on kind: 0 gets a catalog from the graph's factory, and
 * any other kind computes an exercise pool's rounded mean difficulty.
 */
package app.graph

import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.exercisePool.ExercisePool
import kotlin.math.roundToInt

class AverageCalculator(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as AppGraph).catalogFactory.get()
        else -> {
            // An empty list becomes [0], so the result is 0. Difficulties 2, 3, 3 average 2.67 and
            // round to 3.
            val arg = target as ExercisePool
            (androidx.compose.animation.core.s_2.n(arg.exercises) as List<Exercise>).map { it.difficulty }.ifEmpty { listOf(0) }.average().roundToInt()
        }
    }
}
