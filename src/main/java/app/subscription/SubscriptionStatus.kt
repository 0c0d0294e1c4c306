package app.subscription

/** The feature availability under the name the run/walk session content gives it. */
typealias SubscriptionStatus = subscription.LevelState
