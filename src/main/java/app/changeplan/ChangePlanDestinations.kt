/*
 * Wraps the screen host as composables; the route version ignores its NavBackStackEntry and
 * renders the themed screen.
 */
package app.changeplan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object ChangePlanDestinations {
    val screenComposable: @Composable () -> Unit = {
        ChangePlanScreenHost()
    }
    val routeComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ChangePlanRouteContent()
    }
}
