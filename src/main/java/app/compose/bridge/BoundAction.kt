/*
 * Binds one AutoAction to its handler so the pair can be passed as a no-argument callback.
 */
package app.compose.bridge

import app.runningsession.state.PromptAction

class BoundAction(
    private val handler: (PromptAction.AutoAction) -> Unit,
    private val argument: PromptAction.AutoAction,
) : () -> Unit {
    override fun invoke() {
        handler(argument)
    }
}
