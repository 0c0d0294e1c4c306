/*
 * Draws a ToggleButton whose enabled state is fixed by the value given at construction.
 */
package app.editor

import androidx.compose.runtime.Composer
import app.ui.toggle.ToggleButton

internal class ToggleContentLambda(
  val enabled: Boolean,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changedFlags: Int) {
    ToggleButton(
      enabled = enabled,
      )
  }
}
