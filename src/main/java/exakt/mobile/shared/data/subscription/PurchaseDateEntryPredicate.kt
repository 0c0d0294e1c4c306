/*
 * Returns true when any entry has the key persistLatestSubscriptionPurchase writes to, and false
 * for an empty list.
 */
package exakt.mobile.shared.data.subscription

import app.migration.PreferencesEntry

object PurchaseDateEntryPredicate : (List<PreferencesEntry>) -> Boolean
{
   override fun invoke(entries: List<PreferencesEntry>): Boolean
      = entries.any { it.key == "subscription_purchase_date_v2" }
}
