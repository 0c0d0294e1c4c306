package subscriptions.builders

import subscriptions.SubscriptionsViewStateContext

/**
 * A context that serves the builder's fixed offer in place of the store's plans; every other step,
 * the purchase included, keeps the app's default.
 */
fun SubscriptionsViewStateContextBuilder.build(): SubscriptionsViewStateContext =
    SubscriptionsViewStateContext(fetchContent = { fetchContentContinuation(it) })
