/*
 * Logs a failed plans fetch through the provider's logger under the "SubscriptionProvider" tag.
 * The text names the offering id, or "default" when it is null, and the error message is wrapped
 * in SubscriptionProviderException.
 */
package exakt.mobile.shared.data.subscription

import exakt.common.ExaktError

class OfferingPlansErrorLogger(
   private val provider: SubscriptionProviderImpl,
   private val offeringId: String?
) : (ExaktError) -> Unit
{
   override fun invoke(it: ExaktError)
   {
      provider
         .logger()
         .logError(
            "SubscriptionProvider",
            "Error fetching subscriptions plans for offeringId: ${offeringId ?: "default"}",
            SubscriptionProviderException(it.message)
         )
   }
}
