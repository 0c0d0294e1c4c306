/*
 * Default suspend loader that returns the user's current subscription state from
 * getUserSubscriptionState.
 */
package app.workoutsummary

import subscription.SubscriptionState as UserSubscriptionState
import subscription.getUserSubscriptionState

internal val DefaultWorkoutStepLoader: suspend () -> UserSubscriptionState = {
        getUserSubscriptionState()
    }
