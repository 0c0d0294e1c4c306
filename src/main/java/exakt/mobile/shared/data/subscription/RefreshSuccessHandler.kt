/*
 * Hands a refreshed subscription, together with its provider, to
 * SubscriptionProviderImpl.onSubscriptionUpdated.
 */
package exakt.mobile.shared.data.subscription

import subscription.Subscription2

class RefreshSuccessHandler(
   private val provider: SubscriptionProviderImpl
) : (Subscription2) -> Unit
{
   override fun invoke(p1: Subscription2) = SubscriptionProviderImpl.onSubscriptionUpdated(provider, p1)
}
