package subscriptions

/** The paywall's shared state under the name its coroutine extensions use. */
typealias SharedSubscriptionsViewState = SubscriptionsViewState
