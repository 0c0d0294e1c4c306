/*
 * Implements Navigator over a NavHostController. navigateToDestination defers navigation until the
 * lifecycle reaches a usable state, through a one-shot callbackFlow fed by
 * NavigationStateObserver. As a destination-changed listener, it reports each new destination to
 * the tracker.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import androidx.savedstate.SavedState
import androidx.savedstate.read

class NavigatorImpl(
    override val navController: NavHostController,
    val lifecycle: Lifecycle
) : Navigator, NavController.OnDestinationChangedListener {

    /**
     * Pops the back stack back to the route's entry, keeping that entry.
     */
    override fun navigate(route: NavRoute) {
        navController.popBackStack(route.uri, inclusive = false, saveState = false)
    }

    override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) {
        // GlobalScope on the main dispatcher lets the caller return at once; no caller scope
        // cancels the work.
        GlobalScope.launch(Dispatchers.Main) {
            // A destroyed lifecycle drops the request before any observer is added.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@launch
            // The flow emits at most once: the observer sends the destination and closes the
            // channel, awaitClose removes the observer, and collect then ends.
            callbackFlow<Destination> {
                val stateObserver = NavigationStateObserver(this@NavigatorImpl, this, destination)
                lifecycle.addObserver(stateObserver)
                awaitClose { lifecycle.removeObserver(stateObserver) }
            }.collect {
                // An IllegalStateException from navigate is tracked with its message, empty when
                // null, and rethrown, so the coroutine still fails.
                try {
                    navController.navigate(it.value, navOptions)
                } catch (e: IllegalStateException) {
                    AppSupport.graph.tracker.trackEvent(
                        AnalyticsEvent.TechEvent("navigation_crash", mapOf("errorMsg" to ParamValue.StringParamValue(e.message.orEmpty())))
                    )
                    throw e
                }
            }
        }
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: SavedState?) {
        val tracker = AppSupport.graph.tracker
        val route = destination.route ?: "UNKNOWN"
        // The destination value fills each {name} placeholder from the arguments: route plan/{id}
        // with id 7 gives plan/7. Without arguments it equals the route.
        tracker.trackEvent(
            AnalyticsEvent.TechEvent(
                name = "navigation_navigate",
                params = mapOf(
                    "route" to ParamValue.StringParamValue(route),
                    "destination" to ParamValue.StringParamValue(arguments?.read { toMap() }?.entries?.fold(route) { acc: String, arg ->
                        acc.replace("{${arg.key}}", arg.value.toString())
                    } ?: route)
                )
            )
        )
    }
}
