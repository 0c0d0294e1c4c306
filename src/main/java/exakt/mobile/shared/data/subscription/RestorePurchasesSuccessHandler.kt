/*
 * Hands a restored subscription, together with its provider, to
 * SubscriptionProviderImpl.onSubscriptionUpdated, the same path a refresh takes.
 */
package exakt.mobile.shared.data.subscription

import subscription.Subscription2

class RestorePurchasesSuccessHandler(
   private val provider: SubscriptionProviderImpl
) : (Subscription2) -> Unit
{
   override fun invoke(p1: Subscription2) = SubscriptionProviderImpl.onSubscriptionUpdated(provider, p1)
}
