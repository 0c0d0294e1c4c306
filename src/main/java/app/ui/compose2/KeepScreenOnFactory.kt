/*
 * Builds the otherwise empty View that KeepScreenOn hosts, setting only keepScreenOn.
 */
package app.ui.compose2

import android.content.Context
import android.view.View

object KeepScreenOnFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return View(context).apply {
            keepScreenOn = true
        }
    }
}
