// Stand-in for RevenueCat's product models (com.revenuecat.purchases.models): a product with its
// price, billing period and subscription options (free trial, introductory price).
package com.revenuecat.purchases.models

/**
 * Models subscription options: the last pricing phase gives the billing period, a zero-price phase
 * marks a free trial, and an earlier paid phase marks an intro price.
 */
class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR }
}

class PricingPhase(val billingPeriod: Period, val price: Price)

class SubscriptionOption(val pricingPhases: List<PricingPhase>) {
    val billingPeriod: Period? get() = pricingPhases.lastOrNull()?.billingPeriod
    val freePhase: PricingPhase? get() = pricingPhases.firstOrNull { it.price.amountMicros == 0L }
    val introPhase: PricingPhase? get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros > 0L }
}

class SubscriptionOptions(val options: List<SubscriptionOption>) {
    val freeTrial: SubscriptionOption? get() = options.firstOrNull { it.freePhase != null }
    val introOffer: SubscriptionOption? get() = options.firstOrNull { it.freePhase == null && it.introPhase != null }
}

class StoreProduct(val id: String, val price: Price, val period: Period?, val subscriptionOptions: SubscriptionOptions?)

class StoreTransaction(val productIds: List<String>)

enum class GoogleReplacementMode { WITHOUT_PRORATION, WITH_TIME_PRORATION, CHARGE_FULL_PRICE, CHARGE_PRORATED_PRICE, DEFERRED }
