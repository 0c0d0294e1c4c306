/*
 * Shows a block heading as a Text whose color comes from LocalTypography.current.opacities.a and
 * style from LocalPalette.current.h1.
 */
package app.exercise.details

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun blockTitle(title: String) {
    Text(
        text = title,
        color = LocalTypography.current.opacities.a,
        style = LocalPalette.current.h1
    )
}
