/*
 * Leaves the body map by navigating to plan selection.
 */
package app.bodymap

import app.navigation2.NavigationEvent
import app.container.AppContainer

object DismissAction : Function0<Unit> {
    override fun invoke() {
        AppContainer.getNavigator().navigate(NavigationEvent.SelectPlan)
    }
}
