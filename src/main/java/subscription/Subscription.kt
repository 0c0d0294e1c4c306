/*
 * Describes one purchased subscription with its plan category and purchase dates. Expiration,
 * renewal, period and management URL are nullable.
 */
package subscription

import exakt.mobile.shared.domain.date.LocalDate

data class Subscription(
    val planId: String,
    val entitlement: PlanCategory,
    val originalPurchaseDate: LocalDate,
    val latestPurchaseDate: LocalDate,
    val expirationDate: LocalDate?,
    val renewalDate: LocalDate?,
    val willRenew: Boolean,
    val isSandBox: Boolean,
    val managementUrl: String?,
    val isGifted: Boolean,
    val isInTrial: Boolean,
    val period: SubscriptionPeriod?,
)
