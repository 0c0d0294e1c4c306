/*
 * Passes one alerts switch change to the state's context callback, running it through the
 * background coroutine context instead of the caller's.
 */
package app.settings.blocks

import concurrency.CoroutineContexts
import obnolia.ToggleOption

class AlertsSwitchClickedCoroutine(
    private val state: AlertsBlockState,
    private val item: ToggleOption.ToggleOptionBase,
    private val enabled: Boolean,
) {
    suspend fun run() = CoroutineContexts.runInBackground {
        with(state.context) {
            updateAlertsSettings(item, enabled)
        }
    }
}
