package app.subscription.summary

/** What the subscription confirmation shows: the texts of a purchase that went through. */
typealias SubscriptionSummaryContent = subscription2.SubscriptionPurchasedContent
