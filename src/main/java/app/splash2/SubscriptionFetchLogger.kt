/*
 * Reports a failed subscription fetch as a tracker error event named "FetchSubscription", carrying
 * the error's message.
 */
package app.splash2

import exakt.common.ExaktError

class SubscriptionFetchLogger(
    val splashState: GetSplashStateContext
) : Function1<ExaktError, Unit> {
    override fun invoke(error: ExaktError) {
        splashState.tracker.trackEvent(buildErrorEvent("FetchSubscription", error.message))
    }
}
