/*
 * Shows the given text in one Text, colored by LocalTypography.current.opacities.primary and
 * styled by LocalPalette.current.text3.
 */
package app.settings.myaccount

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun MyAccountTitle(text: String) {
    val opacities = LocalTypography.current
    val palette = LocalPalette.current

    Text(
        text = text,
        color = opacities.opacities.primary,
        style = palette.text3
    )
}
