/*
 * Pairs the upgrade screen's context with the subscriptions screen's context. EMPTY repeats the
 * constructor defaults, while DEFAULT combines canned upgrade content with the sample
 * subscriptions context.
 */
package app.upgrade

import subscriptions.SubscriptionsViewStateContext

data class UpgradeSubscriptionFlowStateContext(
    val upgradeContext: UpgradeSubscriptionViewStateContext = UpgradeSubscriptionViewStateContext.EMPTY,
    val subscriptionsContext: SubscriptionsViewStateContext = SubscriptionsViewStateContext.defaultContext
) {

    companion object {
        val EMPTY = UpgradeSubscriptionFlowStateContext(
            UpgradeSubscriptionViewStateContext.EMPTY,
            SubscriptionsViewStateContext.defaultContext
        )

        val DEFAULT = UpgradeSubscriptionFlowStateContext(
            UpgradeSubscriptionViewStateContext.DEFAULT,
            SubscriptionsViewStateContext.sampleContext
        )
    }
}
