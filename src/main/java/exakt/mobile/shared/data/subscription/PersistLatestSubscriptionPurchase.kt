package exakt.mobile.shared.data.subscription

import app.date.DateFormatter
import app.session.AppSupport
import data.preferences.Preferences
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Persists the latest subscription purchase date in the preferences, stored together with all the previous subscription purchases.
 */
internal suspend fun persistLatestSubscriptionPurchase(subscriptionPlanId: String, date: LocalDate, preferences: Preferences) {
   val subscriptionPurchase = SubscriptionPurchase(subscriptionPlanId = subscriptionPlanId, date = date)
   // Earlier purchases are kept and the new one goes last, so the stored list stays in purchase
   // order.
   val allSubscriptionPurchases = getAllSubscriptionPurchases(preferences)
   // Each entry is "planId#date" and entries are joined by ';', e.g. two purchases give
   // "a#d1;b#d2".
   val allSubscriptionPurchasesString = (allSubscriptionPurchases + subscriptionPurchase).joinToString(";", transform = SubscriptionPurchaseFormatter)
   preferences.storeString(key = "subscription_purchase_date_v2", value = allSubscriptionPurchasesString)
}

/** The purchases stored by [persistLatestSubscriptionPurchase], oldest first. */
internal suspend fun getAllSubscriptionPurchases(preferences: Preferences): List<SubscriptionPurchase> =
   preferences.getString("subscription_purchase_date_v2")
      ?.split(";")
      ?.map { entry -> SubscriptionPurchase(entry.substringBefore("#"), DateFormatter.parse(entry.substringAfter("#"))) }
      .orEmpty()
