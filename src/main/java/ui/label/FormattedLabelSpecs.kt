/*
 * Groups the styling that LabelContent applies: a LabelStyle for the value, a TextStyle and a
 * color for the label text below it, and the column's horizontal alignment. Both factories read
 * composition locals, so they can only run during composition.
 */
package ui.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.label.LabelStyle

internal class FormattedLabelSpecs(
  val formattedTextSpecs: LabelStyle,
  val labelStyle: TextStyle,
  val color: Color,
  val alignment: Alignment.Horizontal,
) {
  companion object {
    /**
     * The color always comes from the palette's primary opacity, whatever arguments are passed;
     * only createDefault uses the secondary one.
     */
    @Composable
    fun create(
      specs: LabelStyle = LabelStyle.themedStyle(),
      style: TextStyle = LocalTypography.current.text3,
      alignment: Alignment.Horizontal = Alignment.CenterHorizontally
    ) =
      FormattedLabelSpecs(
        specs,
        style,
        LocalPalette.current.opacities.primary,
        alignment
      )

    @Composable
    fun createDefault() =
      FormattedLabelSpecs(
        LabelStyle.themedSurface(),
        LocalTypography.current.text3,
        LocalPalette.current.opacities.secondary,
        Alignment.CenterHorizontally
      )
  }
}
