/*
 * Turns each banner action into a navigation event on the shared app navigator: account opens
 * MyAccount2, subscription opens TelriTec.
 */
package app.area.ui

import app.presentation.content.BannerAction
import app.navigation2.NavigationEvent
import app.container.AppContainer

internal val ActionHandler: (BannerAction) -> Unit = { action -> when (action) {
            BannerAction.NavigateToMyAccount -> AppContainer.navigator.emit(NavigationEvent.MyAccount2)
            BannerAction.NavigateToSubscription -> AppContainer.navigator.emit(NavigationEvent.TelriTec)
        }
}
