/*
 * Zero-argument callback that always sends SessionAction.Dismiss to the event handler.
 */
package app.zenvetro

import app.running.SessionAction

class EmitDefaultEventAction(private val onEvent: (SessionAction) -> Unit) : Function0<Unit> {
  override fun invoke() {
    onEvent(SessionAction.Dismiss)
  }
}
