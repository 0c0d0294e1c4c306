/*
 * Navigates the router to NavigationEvent.TelriTec when handed BannerLoadState.Loading; every
 * other state does nothing.
 */
package app.area.ui

import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.presentation.content.BannerLoadState

object ActionLambda : (BannerLoadState) -> Unit {
    override fun invoke(action: BannerLoadState) {
        if (action == BannerLoadState.Loading) {
            AppContainer.router().navigate(NavigationEvent.TelriTec)
        }
    }
}
