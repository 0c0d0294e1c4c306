/*
 * Invoking this callback opens the store listing using the held context.
 */
package app.splash

import android.content.Context
import focus.openStoreListing

internal class ContextAction(val context: Context) : () -> Unit {
  override fun invoke() {
    openStoreListing(context)
  }
}
