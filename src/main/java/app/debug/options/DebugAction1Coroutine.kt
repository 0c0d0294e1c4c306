/*
 * Resets the debug options view model and then asks AppRestarter to restart the app, in that
 * order, each time run is called.
 */
package app.debug.options

import android.content.Context
import app.restart.AppRestarter

internal class DebugAction1Coroutine(private val debugOptionsViewModel: DebugOptionsViewModel, private val context: Context) {
    suspend fun run() {
        debugOptionsViewModel.reset()
        AppRestarter.restart(context)
    }
}
