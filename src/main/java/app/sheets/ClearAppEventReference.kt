/*
 * Clears the app event with a new default context on each call; PromptStateContext uses it to mark
 * the prompt shown.
 */
package app.sheets

import home.prompt.ClearAppEventContext
import home.prompt.clearAppEvent

internal object ClearAppEventReference : suspend () -> Unit {
    override suspend operator fun invoke() = clearAppEvent(ClearAppEventContext())
}
