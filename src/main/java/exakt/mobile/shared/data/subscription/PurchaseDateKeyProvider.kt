/*
 * Ignores its argument and always returns the purchase-date preferences key.
 */
package exakt.mobile.shared.data.subscription

object PurchaseDateKeyProvider : (String) -> String
{
   override fun invoke(it: String): String = "subscription_purchase_date_v2"
}
