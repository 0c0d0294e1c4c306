package app.theme2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// Composition locals with default values
val LocalTypography = staticCompositionLocalOf { TypographyDefaults.typography }
/**
 * A static local recomposes the whole subtree when its provided value changes, which suits values
 * that rarely change.
 */
val LocalPalette = staticCompositionLocalOf { Palette.defaultScheme }

@Composable
fun DefaultTheme(content: @Composable () -> Unit) {
    
    val typography = TypographyDefaults.typography
    val palette = Palette.defaultScheme
    
    CompositionLocalProvider(
        LocalTypography provides typography,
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
