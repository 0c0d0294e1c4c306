/*
 * Fetches the user's subscription state with a freshly created default context on each call.
 */
package app.presentation.appEvent

import subscription.UserSubscriptionStateContext
import subscription.getUserSubscriptionState

class UserSubscriptionStateLambda() {

    suspend operator fun invoke() = getUserSubscriptionState(
        UserSubscriptionStateContext(),
    )
}
