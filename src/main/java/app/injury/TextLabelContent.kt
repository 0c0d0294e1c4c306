/*
 * Returns a composable lambda that renders the given text with the primary color from
 * LocalTypography and the text2Bold style from LocalPalette.
 */
package app.injury

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.theme2.LocalTypography

internal fun textLabelContent(text: String): @Composable () -> Unit = {
    Text(
        text,
        color = LocalTypography.current.opacities.primary,
        style = LocalPalette.current.text2Bold,
    )
}
