package app.theme2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// Composition locals with default values
/**
 * A static local recomposes the whole subtree when its provided value changes, which suits values
 * that rarely change.
 */
val LocalPalette = staticCompositionLocalOf { Palette.defaultScheme }

// The theme's styles carry its text styles and colors together; screens reach them through these
// names too, all the same local.
val LocalTypography = LocalPalette
val LocalThemeStyles = LocalPalette
val LocalAppTheme = LocalPalette
val LocalAppColors = LocalPalette
val LocalColors = LocalPalette
val LocalColorPalette = LocalPalette
val LocalAppTypography = LocalPalette

@Composable
fun DefaultTheme(content: @Composable () -> Unit) {
    
    val palette = Palette.defaultScheme
    
    CompositionLocalProvider(
        LocalPalette provides palette
    ) {
        // This path skips TypographyContent, so no full-size background Surface is drawn here.
        MaterialTheme(
            content = { DefaultContentHost(content = content)() }
        )
    }
    
}

// Locals are provided inside the bordered box, below the material theme
@Composable
fun StyledTheme(content: @Composable () -> Unit) {
    // BorderedBox sits outside ThemeContent's providers, so any palette it reads comes from the
    // local defaults.
    MaterialTheme(
        content = { BorderedBox { ThemeContent(content = content)() } }
    )
    
}
