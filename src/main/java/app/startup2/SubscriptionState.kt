package app.startup2

/** The things shown once, as the debug options name them. */
typealias SubscriptionState = events.OneTimeEvent
