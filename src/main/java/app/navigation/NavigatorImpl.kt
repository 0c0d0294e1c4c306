package app.navigation

import S1.D_2
import S1.K_2
import S1.N_2
import S1.j_2
import android.os.Bundle
import androidx.lifecycle.k
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class NavigatorImpl(
    override val navController: K_2,
    val lifecycle: k
) : Navigator, j_2.b_2 {

    override fun navigate(route: NavRoute) {
        if (navController.m(route.uri, false, false)) {
            navController.c()
        }
    }

    override fun navigateToDestination(destination: Destination, navOptions: N_2.() -> Unit) {
        // Navigation is delayed until the lifecycle leaves INITIALIZED or DESTROYED. Because the
        // observer closes the channel after one send, collect finishes and the coroutine ends.
        GlobalScope.launch(Dispatchers.Main) {
            callbackFlow<Destination> {
                val stateObserver = NavigationStateObserver(this@NavigatorImpl, this, destination)
                // awaitClose removes the observer when the channel closes or the coroutine is
                // cancelled, so no observer stays registered.
                lifecycle.a(stateObserver)
                awaitClose { lifecycle.c(stateObserver) }
            }.collect {
                try {
                    navController.j(it.getValue(), navOptions)
                } catch (e: IllegalStateException) {
                    AppSupport.graph.tracker.trackEvent(
                        AnalyticsEvent.TechEvent("navigation_crash", 2, mapOf("errorMsg" to ParamValue.StringParamValue(e.message.orEmpty())))
                    )
                    throw e
                }
            }
        }
    }

    override fun navigateUp() {
        navController.k()
    }

    /**
     * Fills each {key} in the route with its argument value. For example, route "plan/{id}" with
     * id=7 logs "plan/7". With null arguments the route is logged unchanged, and a missing route
     * is logged as "UNKNOWN".
     */
    override fun c(controller: j_2, destination: D_2, arguments: Bundle?) {
        val tracker = AppSupport.graph.tracker
        val route = destination.z ?: "UNKNOWN"
        tracker.trackEvent(
            AnalyticsEvent.TechEvent(
                title = "navigation_navigate",
                tag = 2,
                params = mapOf(
                    "route" to ParamValue.StringParamValue(route),
                    "destination" to ParamValue.StringParamValue(arguments?.keySet()?.fold(route) { acc: String, argKey: String ->
                        acc.replace("{$argKey}", arguments[argKey].toString())
                    } ?: route)
                )
            )
        )
    }
}
