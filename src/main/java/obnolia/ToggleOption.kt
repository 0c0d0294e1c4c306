/*
 * Sealed on/off options sharing label and isOn; the two distinct leaf types let AlertsSettingsItem
 * require exactly one sound and one vibration option.
 */
package obnolia

sealed class ToggleOption {
    abstract val label: String
    abstract val isOn: Boolean
    sealed class ToggleOptionBase : ToggleOption() {
        data class SoundOption(
            override val label: String,
            override val isOn: Boolean
        ) : ToggleOptionBase()

        data class VibrationOption(
            override val label: String,
            override val isOn: Boolean
        ) : ToggleOptionBase()
    }
}
