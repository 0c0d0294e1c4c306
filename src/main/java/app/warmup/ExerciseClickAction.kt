/*
 * Click handler that opens warm-up exercise details for the given exercise id.
 */
package app.warmup

import app.container.AppContainer
import app.navigation2.NavigationEvent

object ExerciseClickAction : (String) -> Unit {
    override fun invoke(exerciseId: String) {
        AppContainer.navigator().navigate(NavigationEvent.WarmUpExerciseDetails(exerciseId))
    }
}
