/*
 * Ignores both the skip control and its button state. Its shared Instance is the control bar's
 * default skip-press callback, which keeps default callback sets equal.
 */
package app.runningsession.state

import app.notification2.ButtonState
import app.runningsession.state.PromptAction as SubscriptionActions

class SkipPressedUnitLambda : (SubscriptionActions, ButtonState) -> Unit {
    override fun invoke(control: SubscriptionActions, state: ButtonState) {}

    companion object {
        val Instance = SkipPressedUnitLambda()
    }
}
