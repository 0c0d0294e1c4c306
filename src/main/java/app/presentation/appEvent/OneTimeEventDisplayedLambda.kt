/*
 * Reports whether a one-time event was already shown, using default lookup arguments.
 */
package app.presentation.appEvent

import app.onetimeevent.IsOneTimeEventDisplayedArgs
import app.onetimeevent.isOneTimeEventDisplayed
import events.OneTimeEvent

class OneTimeEventDisplayedLambda {

    /**
     * The default args object is rebuilt on every call.
     */
    suspend operator fun invoke(
        subscriptionState: OneTimeEvent,
    ) = isOneTimeEventDisplayed(
        args = IsOneTimeEventDisplayedArgs(),
        subscriptionState,
    )
}
