/*
 * A no-argument callback that sends the SelectPlan navigation event through the app navigator.
 */
package app.injury

import app.container.AppContainer
import app.navigation2.NavigationEvent

internal object NavigateBackAction : () -> Unit {
    override fun invoke() {
        AppContainer.navigator().navigate(NavigationEvent.SelectPlan)
    }
}
