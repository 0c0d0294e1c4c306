/*
 * Shows a fixed string as Text, coloured with LocalTypography's main opacity and styled with
 * LocalPalette's subtitle.
 */
package weltario

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalPalette
import app.theme2.LocalTypography

class WeltaRioTitleComposable(private val text: String):@Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = text,
            color = LocalTypography.current.opacities.main,
            style = LocalPalette.current.subtitle
        )
    }
}
