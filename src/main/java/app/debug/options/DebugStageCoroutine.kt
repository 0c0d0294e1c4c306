/*
 * Removes the single preference key stage_actions(1.2) through AppSupport.graph.preferences and
 * then restarts the app, unlike SuspendDelegate, which calls clear on the same preferences.
 */
package app.debug.options

import android.content.Context
import app.restart.AppRestarter
import app.session.AppSupport

internal class DebugStageCoroutine(private val debugOptionsViewModel: DebugOptionsViewModel, private val context: Context) {
    suspend fun run() {
        AppSupport.graph.preferences.remove("stage_actions(1.2)")
        AppRestarter.restart(context)
    }
}
