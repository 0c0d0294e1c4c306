/*
 * Holds the chip colours for the idle, pressed and disabled button states.
 */
package app.button

import chip.ChipStyle

public data class ButtonChipStyles(
   val `default`: ChipStyle,
   val pressed: ChipStyle,
   val disabled: ChipStyle,
)
