/*
 * Fills all available space with a Surface in the current palette's background n6 and draws the
 * content inside it through ContentHost.
 */
package app.theme2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TypographyContent(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Takes the palette set by the nearest enclosing provider.
        val palette = LocalPalette.current
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = palette.background.n6,
            content = { ContentHost(content = content)() }
        )
    }
}
