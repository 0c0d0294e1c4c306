package app.navigation

import androidx.lifecycle.k
import androidx.lifecycle.p_2
import androidx.lifecycle.r
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport
import kotlinx.coroutines.channels.ProducerScope

class NavigationStateObserver(
    val navigator: NavigatorImpl,
    val producer: ProducerScope<Destination>,
    val destination: Destination
) : p_2 {
    /**
     * Runs on every lifecycle event. In INITIALIZED or DESTROYED it only logs and keeps waiting.
     * Otherwise it sends the destination and closes the channel, which ends the flow.
     */
    override fun j(source: r, event: k.a_2) {
        val state = navigator.lifecycle.b()
        if (state in arrayOf(k.b_2.INITIALIZED, k.b_2.DESTROYED)) {
            AppSupport.graph.tracker.trackEvent(
                AnalyticsEvent.TechEvent("navigation_wrong_state", 2, mapOf("state" to ParamValue.StringParamValue(state.name)))
            )
        } else {
            producer.trySend(destination)
            producer.channel.close()
        }
    }
}
