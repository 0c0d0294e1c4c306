/*
 * Bundles the two dependencies the upgrade view state needs: a content supplier and an analytics
 * tracker. EMPTY is built from the same values as the constructor defaults, the localized fetcher
 * and the app graph's tracker. DEFAULT serves fixed English content and a tracker built from an
 * empty list.
 */
package app.upgrade

import app.analytics.tracking.GlobalTracker
import app.builder.ContentBuilder
import app.content.ContentHolder
import app.session.AppSupport
import subscription3.ContentLevel
import subscription3.SubscriptionTypeItem
import subscription3.UpgradeSubscriptionContent

data class UpgradeSubscriptionViewStateContext(
    val fetchContent: () -> UpgradeSubscriptionContent = UpgradeSubscriptionContentFetcher,
    val tracker: GlobalTracker = AppSupport.graph.tracker
) {

    companion object {
        val EMPTY = UpgradeSubscriptionViewStateContext(
            UpgradeSubscriptionContentFetcher,
            AppSupport.graph.tracker
        )

        /**
         * ContentHolder is passed where the fetcher goes, so it must itself be a () ->
         * UpgradeSubscriptionContent.
         */
        val DEFAULT = UpgradeSubscriptionViewStateContext(
            ContentHolder(
                ContentBuilder().apply {
                    // This fixed content has the same shape as the fetcher's output: prevention is
                    // tagged Current with no description, and full access is tagged Upgrade with a
                    // description.
                    content = UpgradeSubscriptionContent(
                        title = "Upgrade for full access",
                        description = "To access the rehab plan you need to upgrade your subscription to <b>Full access</b>",
                        subscriptionTypeItems = listOf(
                            SubscriptionTypeItem(
                                ContentLevel.PREVENTION,
                                "Prevention",
                                null,
                                "Current"
                            ),
                            SubscriptionTypeItem(
                                ContentLevel.FULL_ACCESS,
                                "Full access",
                                "Prevention + all rehab plans",
                                "Upgrade"
                            )
                        ),
                        mainCta = "See upgrade options",
                        secondaryCta = "Not now"
                    )
                }
            ),
            GlobalTracker(emptyList())
        )
    }
}
