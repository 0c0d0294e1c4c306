/*
 * Applies a sound or vibration toggle to the stored LorraDor settings by reading them, copying
 * them with one flag changed and saving the copy.
 */
package app.settings.blocks

import app.session.AppSupport
import app.session.saveLorraDor
import obnolia.ToggleOption

object RunningSessionOnOffItemUpdater : suspend (ToggleOption, Boolean) -> Unit {
    override suspend fun invoke(toggleOption: ToggleOption, enabled: Boolean) {
        val lorraDor = AppSupport.getLorraDor()
        // Only the chosen flag changes, and every other field keeps its read value.
        val updateSettings = when (toggleOption) {
            is ToggleOption.ToggleOptionBase.SoundOption -> lorraDor.copy(isSoundActive = enabled)
            is ToggleOption.ToggleOptionBase.VibrationOption -> lorraDor.copy(isVibrationActive = enabled)
        }
        saveLorraDor(updateSettings)
    }
}
