// Part of the RevenueCat stand-in: the offerings and products this billing stand-in offers, with
// their prices. "default" holds one monthly and one yearly product per plan kind (all plans,
// prevention); the yearly ones start with a 7-day free trial. Each offering that the stand-in backend
// hands out for a promo or referral code (asked for with the app's "_v2" suffix) holds the same
// packages at a lower price of its own.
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

    private fun packages(offer: String = "", percentOff: Int = 0) = listOf(
        Package("all_plans_monthly", product("exakt_rehab_monthly$offer", 9_990_000L * (100 - percentOff) / 100, month, false)),
        Package("all_plans_annual", product("exakt_rehab_annual$offer", 59_990_000L * (100 - percentOff) / 100, year, true)),
        Package("prevention_monthly", product("exakt_prevention_monthly$offer", 6_990_000L * (100 - percentOff) / 100, month, false)),
        Package("prevention_annual", product("exakt_prevention_annual$offer", 39_990_000L * (100 - percentOff) / 100, year, true)),
    )

    val offerings: Map<String, Offering> = mapOf(
        "default" to Offering("default", packages()),
        "NewYear24Offering_v2" to Offering("NewYear24Offering_v2", packages("_newyear24", 30)),
        "InfluencerDec23Offering_v2" to Offering("InfluencerDec23Offering_v2", packages("_influencer", 20)),
        "ReferralsOffering_v2" to Offering("ReferralsOffering_v2", packages("_referrals", 50)),
    )

    val products: List<StoreProduct> = offerings.values.flatMap { offering -> offering.availablePackages.map { it.product } }
}
