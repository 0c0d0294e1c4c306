/*
 * Zero-argument callback that tells the winddown engine to dismiss.
 */
package app.zenvetro

import app.container.AppContainer

object DismissAction : Function0<Unit> {
  override fun invoke() {
    AppContainer.winddownEngine().dismiss()
  }
}
