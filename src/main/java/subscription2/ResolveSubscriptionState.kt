/*
 * Chooses the app event to show: the expired-subscription notice first, then a stored event, then
 * the marketing survey, else null.
 */
package subscription2

import app.presentation.appEvent.GetAppEventContext
import app.presentation.appEvent.SubscriptionResult
import events.OneTimeEvent
import subscription.SubscriptionState

suspend fun resolveSubscriptionState(context: GetAppEventContext): SubscriptionResult? {
    val subscriptionState = context.getUserSubscriptionState()

    // The expiry notice wins only until its one-time event counts as displayed.
    if (subscriptionState is SubscriptionState.Expired && !context.isOneTimeEventDisplayed(
            OneTimeEvent.SubscriptionExpired
        )
    ) {
        return SubscriptionResult.ExpiredSubscription
    }
    // The survey comes only when no event is stored and its one-time event was never displayed.
    return context.getAppEventPersisted()
        ?: if (!context.isOneTimeEventDisplayed(OneTimeEvent.ShowMarketingSurvey)) {
            SubscriptionResult.MarketingSurvey
        } else {
            null
        }
}
