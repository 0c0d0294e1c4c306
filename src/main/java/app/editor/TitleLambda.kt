/*
 * Draws a survey option's label as HTML text, styled from the current palette and typography
 * locals. The composer and flag arguments are not read.
 */
package app.editor

import androidx.compose.runtime.Composer
import app.richtext.HtmlText
import survey.SurveyOption
import app.theme2.LocalPalette
import app.theme2.LocalTypography

internal class TitleLambda(
  val labelProvider: SurveyOption,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changedFlags: Int) {
    HtmlText(
      source = labelProvider.label,
      style = LocalPalette.current.text2,
      color = LocalTypography.current.opacities.a,
      )
  }
}
