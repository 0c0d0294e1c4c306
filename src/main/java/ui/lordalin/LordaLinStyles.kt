/*
 * Pairs the banner's background color with its logo color.
 */
package ui.lordalin

import androidx.compose.ui.graphics.Color

internal data class LordaLinStyles(
  val backgroundColor: Color,
  val logoColor: Color
)
