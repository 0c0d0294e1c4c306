package subscription

/** The subscription as the providers hand it out; the same thing as [Subscription]. */
typealias Subscription2 = Subscription
