/*
 * Ignores the skip control it is given; its shared Instance serves as the control bar's default
 * skip-finished callback.
 */
package app.runningsession.state

import app.runningsession.state.PromptAction as SubscriptionActions

class SkipControlUnitLambda : (SubscriptionActions) -> Unit {
    override fun invoke(control: SubscriptionActions) {}

    companion object {
        val Instance = SkipControlUnitLambda()
    }
}
