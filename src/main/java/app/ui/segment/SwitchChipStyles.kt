package app.ui.segment

import chip.ChipStyle

/**
 * Groups one chip style for each appearance: unselected, selected or disabled.
 */
internal data class SwitchChipStyles(
    val unselected: ChipStyle,
    val selected: ChipStyle,
    val disabled: ChipStyle
)
