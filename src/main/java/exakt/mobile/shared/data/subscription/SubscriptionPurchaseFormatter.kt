/*
 * Encodes a purchase as the plan id, then "#", then the formatted date. This is the form
 * getAllSubscriptionPurchases splits on "#".
 */
package exakt.mobile.shared.data.subscription

import app.date.DateFormatter

object SubscriptionPurchaseFormatter : (SubscriptionPurchase) -> String
{
   override fun invoke(subscription: SubscriptionPurchase): String
   {
      val encodedDate = DateFormatter.format(subscription.date)
      return (subscription.subscriptionPlanId + "#" + encodedDate)
   }
}
