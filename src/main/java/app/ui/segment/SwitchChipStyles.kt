/*
 * Groups the chip styles for the enabled, disabled and selected states.
 */
package app.ui.segment

import chip.ChipStyle

data class SwitchChipStyles(
    val enabledStyle: ChipStyle,
    val disabledStyle: ChipStyle,
    val selectedStyle: ChipStyle
)
