/*
 * Zero-argument callback that sends the block's ctaClickAction to the event handler each time it
 * runs.
 */
package app.zenvetro

import app.running.SessionAction
import app.running.SessionBlock

class EmitModelEventAction(private val model: SessionBlock, private val onEvent: (SessionAction) -> Unit) : Function0<Unit> {
  override fun invoke() {
    onEvent(model.ctaClickAction)
  }
}
