/*
 * Carries the suspend callback that applies one alerts toggle change, plus ready-made instances
 * for real saving, doing nothing, and previews.
 */
package app.settings.blocks

import obnolia.ToggleOption

data class AlertsBlockStateContext(
    val updateAlertsSettings: suspend (ToggleOption.ToggleOptionBase, Boolean) -> Unit = RunningSessionOnOffItemUpdater,
) {
    companion object {
        /**
         * Empty ignores every update, and Preview reuses it.
         */
        val Empty = AlertsBlockStateContext { _, _ ->
        }

        val Default = AlertsBlockStateContext(RunningSessionOnOffItemUpdater)

        val Preview = Empty
    }
}
