/*
 * Models the two kinds of entries a paywall can show: an offer with its plans, an optional promo
 * section and call-to-action texts, or an entitlement described by its type and period.
 */
package app.promo2

import exakt.mobile.shared.domain.promoCodes.entities.EntitlementPeriod
import exakt.mobile.shared.domain.promoCodes.entities.EntitlementType

sealed class PaywallItem {
    data class Offer(
        val title: String,
        val description: String,
        val subscriptionItems: List<SubscriptionItem>,
        val promoSection: PromoCodeState?,
        val mainCta: String,
        val secondaryCta: String,
        val disclaimer: String
    ) : PaywallItem()

    data class Entitlement(
        val type: EntitlementType,
        val period: EntitlementPeriod,
        val description: String
    ) : PaywallItem()
}
