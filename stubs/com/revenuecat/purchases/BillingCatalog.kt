// Part of the RevenueCat stand-in: the offerings and products this billing stand-in offers, with
// their prices. "default" holds one monthly and one yearly product per plan kind (all plans,
// prevention); the yearly ones start with a 7-day free trial.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions

internal object BillingCatalog {
    private val month = Period(1, Period.Unit.MONTH, "P1M")
    private val year = Period(1, Period.Unit.YEAR, "P1Y")
    private val week = Period(1, Period.Unit.WEEK, "P1W")

    private fun eur(amountMicros: Long) = Price("€%.2f".format(amountMicros / 1_000_000.0), amountMicros, "EUR")

    private fun product(id: String, amountMicros: Long, period: Period, freeTrial: Boolean): StoreProduct {
        val base = PricingPhase(period, eur(amountMicros))
        val options = listOfNotNull(
            SubscriptionOption(listOf(base)),
            if (freeTrial) SubscriptionOption(listOf(PricingPhase(week, eur(0)), base)) else null,
        )
        return StoreProduct("$id:${if (period === year) "yearly" else "monthly"}", eur(amountMicros), period, SubscriptionOptions(options))
    }

    private val packages = listOf(
        Package("all_plans_monthly", product("exakt_rehab_monthly", 9_990_000, month, false)),
        Package("all_plans_annual", product("exakt_rehab_annual", 59_990_000, year, true)),
        Package("prevention_monthly", product("exakt_prevention_monthly", 6_990_000, month, false)),
        Package("prevention_annual", product("exakt_prevention_annual", 39_990_000, year, true)),
    )

    val products: List<StoreProduct> = packages.map { it.product }

    val offerings: Map<String, Offering> = mapOf("default" to Offering("default", packages))
}
