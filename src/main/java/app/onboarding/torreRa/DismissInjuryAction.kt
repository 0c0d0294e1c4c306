/*
 * When invoked, posts the BodyMap2 navigation event on the app's shared event bus.
 */
package app.onboarding.torreRa

import app.container.AppContainer
import app.navigation2.NavigationEvent

internal object DismissInjuryAction : () -> Unit {
    
    override fun invoke() {
        AppContainer.eventBus().post(NavigationEvent.BodyMap2)
    }
}
