/*
 * Shows a LabelState's text as one horizontally centered Text inside a Column, coloured and styled
 * by a LabelStyle that defaults to the themed surface style.
 */
package app.ui.label

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Label(
    modifier: Modifier = Modifier,
    state: LabelState,
    style: LabelStyle = LabelStyle.themedSurface(),
) = Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // Reading the state value here makes the label recompose whenever LabelState.show replaces it.
    Text(text = state.text.value, color = style.color, style = style.style)
}
