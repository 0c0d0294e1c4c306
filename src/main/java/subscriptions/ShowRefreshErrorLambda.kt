/*
 * Retry callback for a failed refresh: it closes the Android screen scope, then launches
 * refreshSubscription for the stored entitlement through the scope's launcher.
 */
package subscriptions

import app.promo2.PaywallItem
import ui.architecture.AndroidScreenScope

class ShowRefreshErrorLambda(
    val viewState: SharedSubscriptionsViewState,
    val notification: PaywallItem.Entitlement
) : () -> Unit {

    override fun invoke() {
        (viewState.screenScope as AndroidScreenScope).close()
        viewState.screenScope.launcher {
            viewState.refreshSubscription(
                notification = notification
            )
        }
    }
}
