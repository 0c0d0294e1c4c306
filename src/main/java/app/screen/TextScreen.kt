/*
 * Renders a TextState as its text centred above its label across the full width, and renders
 * nothing while no text has been set.
 */
package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun show(state: TextState) {
    // Copied to a local because a delegated property cannot be smart-cast, so the null check would
    // not make textState a non-null String.
    val currentText = state.textState
    if (currentText != null) {
        currentText.showLabeledTexts(state.label);
    }
}

@Composable
fun String.showLabeledTexts(label: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The receiver string goes on top in the larger display1 style, and the label sits under
        // it in text1Bold.
        HtmlText(
            text = this@showLabeledTexts,
            style = LocalTypography.current.display1,
            color = LocalPalette.current.opacities.text
        )
        HtmlText(
            text = label,
            style = LocalTypography.current.text1Bold,
            color = LocalPalette.current.opacities.text
        )
    }
}

/** The state's text over its label, as the session screen calls it. */
@Composable
fun showTextState(state: TextState) = show(state)
