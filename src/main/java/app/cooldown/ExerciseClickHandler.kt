/*
 * Opens cool-down exercise details by sending a CoolDownExerciseDetails event with the tapped id
 * to the app navigator.
 */
package app.coolDown

import app.navigation2.NavigationEvent
import app.container.AppContainer

internal val onOpenExercise: (String) -> Unit = { exerciseId ->
    AppContainer.navigator().navigate(NavigationEvent.CoolDownExerciseDetails(exerciseId))
}
