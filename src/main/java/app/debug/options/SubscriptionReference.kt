/*
 * Reads the current subscription, possibly null, from the object that getIntegrity returns on the
 * app graph.
 */
package app.debug.options

import app.session.AppSupport
import subscription.Subscription2

internal class SubscriptionReference(
    private val resourceResolver: Any
) {
    operator fun invoke(): Subscription2? {
        val cm = AppSupport.getGraph()
        return cm.getIntegrity().subscription()
    }

}
