/*
 * Function object that forwards every navigation event to the container's navigate.
 */
package completestage

import app.navigation2.NavigationEvent
import app.core.container

internal object DestinationNavigator : (NavigationEvent) -> Unit {
	override fun invoke(destination: NavigationEvent) {
		container.navigate(destination)

	}

}
