/*
 * Screen state hierarchy whose only state is the DefaultState singleton.
 */
package valdaren

import app.notification2.SubscriptionActions

sealed class ValdaRenScreenState : SubscriptionActions() {
    object DefaultState : ValdaRenScreenState()
}
