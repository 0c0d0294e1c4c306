/*
 * Supplies a subscription provider by calling the graph's factory each time it is invoked.
 */
package app.graph

import exakt.mobile.shared.data.subscription.SubscriptionProvider

class SubscriptionProviderSupplier(val app: AppGraph) : () -> SubscriptionProvider {
    override fun invoke(): SubscriptionProvider = app.subscriptionProviderFactory.get()
}
