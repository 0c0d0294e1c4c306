/*
 * Bridges lifecycle events to a one-shot producer. On an event seen while the navigator's
 * lifecycle is CREATED, STARTED or RESUMED, it emits its destination and closes the channel.
 * Events in INITIALIZED or DESTROYED are only tracked.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport
import kotlinx.coroutines.channels.ProducerScope

class NavigationStateObserver(
    val navigator: NavigatorImpl,
    val producer: ProducerScope<Destination>,
    val destination: Destination
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = navigator.lifecycle.currentState
        // The state is read from navigator.lifecycle, not from source.
        if (state in arrayOf(Lifecycle.State.INITIALIZED, Lifecycle.State.DESTROYED)) {
            AppSupport.graph.tracker.trackEvent(
                AnalyticsEvent.TechEvent("navigation_wrong_state", mapOf("state" to ParamValue.StringParamValue(state.name)))
            )
        } else {
            producer.trySend(destination)
            // Closing ends the collecting flow after one value; a later event's trySend on the
            // closed channel fails without throwing.
            producer.channel.close()
        }
    }
}
