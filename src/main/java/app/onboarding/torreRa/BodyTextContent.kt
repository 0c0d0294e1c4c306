/*
 * Shows a TorreRaContent's description above its question, both in the palette's secondary text
 * color, stacked in a column.
 */
package app.onboarding.torreRa

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import torrera.TorreRaContent
import ui.components.ScreenScale
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
internal fun BodyTextContent( stateValue: TorreRaContent ) {
    Column {
        Text(
            text = stateValue.description,
            color = LocalPalette.current.text.secondary,
            style = LocalTypography.current.text1
        )

        // The gap grows with ScreenScale.widthScale(). A scale of 1.5 gives 9 dp, and 1.0 gives 6
        // dp.
        Spacer(modifier = Modifier.height((ScreenScale.widthScale() * 6).dp))

        // The text2 style sets the question apart from the text1 description.
        Text(
            text = stateValue.question,
            color = LocalPalette.current.text.secondary,
            style = LocalTypography.current.text2
        )
    }

}
