/*
 * Ignores the stop button state; its shared Instance is the default stop-press callback.
 */
package app.runningsession.state

import app.notification2.ButtonState

class StopStateUnitLambda : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {}

    companion object {
        val Instance = StopStateUnitLambda()
    }
}
