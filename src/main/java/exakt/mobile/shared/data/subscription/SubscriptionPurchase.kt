package exakt.mobile.shared.data.subscription

import exakt.mobile.shared.domain.date.LocalDate

/**
 * A subscription plan purchase and the date it was made.
 */
data class SubscriptionPurchase(val subscriptionPlanId: String, val date: LocalDate)
