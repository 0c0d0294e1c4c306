/*
 * Draws the content's title in the palette's primary text color, using the h0 style.
 */
package app.onboarding.torreRa

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import torrera.TorreRaContent
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
internal fun TitleTextContent(
    stateValue: TorreRaContent
) {
    run {
        // The 20 dp bottom padding keeps space between the title and the body text that
        // ScreenContent places after it.
        Text(
            text = stateValue.title,
            modifier = Modifier.padding(
                bottom = 20.dp
            ),
            color = LocalPalette.current.text.primary,
            style = LocalTypography.current.h0

        )
    }

}
