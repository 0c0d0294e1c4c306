/*
 * Fetches the user's subscription state using a default UserSubscriptionStateContext.
 */
package app.plan.selection

import subscription.UserSubscriptionStateContext
import subscription.getUserSubscriptionState

suspend fun startPlanContextLambda() =
    getUserSubscriptionState(UserSubscriptionStateContext())
