package app.presentation.appEvent

import app.onetimeevent.IsOneTimeEventDisplayedArgs
import app.onetimeevent.isOneTimeEventDisplayed
import model.SubscriptionState

class OneTimeEventDisplayedLambda {

    /**
     * New default args are built per call; only the subscription state varies.
     */
    suspend operator fun invoke(
        subscriptionState: SubscriptionState,
    ) = isOneTimeEventDisplayed(
        args = IsOneTimeEventDisplayedArgs(),
        subscriptionState,
    )
}
