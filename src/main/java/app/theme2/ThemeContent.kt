/*
 * Provides the default palette to its content, then hands that content to TypographyContent to
 * draw.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class ThemeContent(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {

        CompositionLocalProvider(
            LocalPalette provides Palette.defaultScheme

        ) {
            // Created inside the provider, so TypographyContent reads the default palette here.
            TypographyContent(content = content)()
        }
    }
}
