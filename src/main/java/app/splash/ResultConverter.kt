package app.splash

import app.graph.Registry
import app.splash2.GetSplashStateContext
import app.splash2.getSplashState

class ResultConverter (private val receiver : Registry.Holder) {
    public suspend operator fun invoke(): Any? {
        // Builds the splash state with a null context argument; untyped result.
        return getSplashState(GetSplashStateContext(null))
    }
}
