/*
 * Returns the subscription provider held by the application graph on each call.
 */
package exakt.mobile.shared.data.subscription

import app.session.AppSupport

object SubscriptionStoreGetter : () -> Any
{
   override fun invoke() = AppSupport.getGraph().subscriptionProvider
}
