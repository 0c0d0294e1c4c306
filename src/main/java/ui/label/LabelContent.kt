/*
 * Lays out a LabelState as a top-arranged column. Label gets the value state with the spec's
 * LabelStyle, and HtmlText below it gets the label string with the spec's text style and color.
 */
package ui.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.richtext.HtmlText
import app.ui.label.Label

@Composable
internal fun LabelContent(modifier: Modifier = Modifier, state: LabelState, specs: FormattedLabelSpecs) {
  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = specs.alignment) {
    Label(state = state.content, style = specs.formattedTextSpecs)
    HtmlText(text = state.label, style = specs.labelStyle, color = specs.color)
  }
}
