/*
 * Logs a failed lookup of the user's subscription through the provider's logger, wrapping the
 * error message in SubscriptionProviderException.
 */
package exakt.mobile.shared.data.subscription

import exakt.common.ExaktError

class SubscriptionErrorLogger(
   private val provider: SubscriptionProviderImpl
) : (ExaktError) -> Unit
{
   override fun invoke(error: ExaktError)
   {
      provider
         .logger()
         .logError(
            "SubscriptionProvider",
            "Error getting the user subscription",
            SubscriptionProviderException(error.message)
         )
   }
}
