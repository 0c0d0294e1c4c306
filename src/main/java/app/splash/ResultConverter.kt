package app.splash

import app.splash2.GetSplashStateContext
import app.splash2.getSplashState

/**
 * The splash decision, taken with the default context.
 */
class ResultConverter {
    public suspend operator fun invoke() = GetSplashStateContext().getSplashState()
}
