/*
 * A no-argument callback that calls FocusHelper.clear with the captured context.
 */
package app.settings

import android.content.Context
import focus.FocusHelper

class ContextClearAction(val context: Context) : () -> Unit {
    override fun invoke() {
        FocusHelper.clear(context)
    }
}
