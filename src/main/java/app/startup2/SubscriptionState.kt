package app.startup2

/** The things shown once, under the name the debug options give them. */
typealias SubscriptionState = events.OneTimeEvent
