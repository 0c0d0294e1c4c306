/*
 * Logs a failed restore through the provider's logger with a fixed text, wrapping the error
 * message in SubscriptionProviderException.
 */
package exakt.mobile.shared.data.subscription

import exakt.common.ExaktError

class RestorePurchaseErrorLogger(
   private val provider: SubscriptionProviderImpl
) : (ExaktError) -> Unit
{
   override fun invoke(error: ExaktError)
   {
      provider
         .logger()
         .logError(
            "SubscriptionProvider",
            "Error restoring purchase",
            SubscriptionProviderException(error.message)
         )
   }
}
