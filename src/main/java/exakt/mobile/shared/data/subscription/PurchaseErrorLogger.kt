/*
 * Logs a failed purchase through the provider's logger under the "SubscriptionProvider" tag. The
 * text names the plan id and the error message, and the message is also wrapped in
 * SubscriptionProviderException.
 */
package exakt.mobile.shared.data.subscription

import exakt.common.ExaktError

class PurchaseErrorLogger(
   private val provider: SubscriptionProviderImpl,
   private val planId: String
) : (ExaktError) -> Unit
{
   override fun invoke(error: ExaktError)
   {
      provider
         .logger()
         .logError(
            "SubscriptionProvider",
            "Error purchasing the following subscription: $planId: ${error.message}",
            SubscriptionProviderException(error.message)
         )
   }
}
