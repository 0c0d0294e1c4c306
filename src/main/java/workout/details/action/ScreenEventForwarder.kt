/*
 * Forwards each received screen to the workout registry to mark it completed.
 */
package workout.details.action

import app.graph.Registry
import screens.Screen

class ScreenEventForwarder : (Screen) -> Unit {

    override fun invoke(resourceUri: Screen) {
        Registry.Workout().markAsCompleted(resourceUri)
    }

}
