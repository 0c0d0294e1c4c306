package eventkeys

/** The things shown once per install, under the name the running-session prompt reads them by. */
typealias SubscriptionState = events.OneTimeEvent
