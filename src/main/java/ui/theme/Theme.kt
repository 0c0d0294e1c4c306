/*
 * Supplies the app's color, typography, shape and spacing values to Compose and tints the system
 * bars. Theme chooses the dark or light AccentColors palette and copies it into one remembered
 * object. It provides that object and the default token sets through composition locals, then
 * wraps the content in a MaterialTheme whose primary and secondary colors come from the chosen
 * palette. The bar helpers read a controller from a composition local and push a color and icon
 * choice to it from a keyed effect.
 */
package ui.theme

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalConfiguration
import app.systembars.SystemBarsProvider
import app.theme.tokens.ColorPalette
import app.theme.tokens.CornerShapeDefaults
import app.theme.tokens.SpacingDefaults
import app.theme.tokens.TypographyDefaults

// 라이트모드 색상
private val LightColors =
    AccentColors(
        white = Color(0xFFF6F6F6),
        black = ColorPalette.whiteColor,
        accent = ColorPalette.whiteColor,
        accentGradientStops = listOf(ColorPalette.warningColor, ColorPalette.whiteColor),
        secondaryBackground = ColorPalette.onSurfaceColor.copy(alpha = 0.1f),
        primary = ColorPalette.primaryColor,
        secondary = ColorPalette.onSurfaceColor,
        tertiary = ColorPalette.errorColor,
        highlight = ColorPalette.whiteColor,
        surface = ColorPalette.secondaryColor.copy(alpha = 0.3f),
        onSurface = ColorPalette.surfaceColor,
        error = ColorPalette.errorColor.copy(alpha = 0.9f),
        isDark = false,
    )

// 다크모드 색상
private val DarkColors =
    AccentColors(
        white = Color(0xFFF6F6F6),
        black = ColorPalette.whiteColor,
        accent = ColorPalette.whiteColor,
        accentGradientStops = listOf(ColorPalette.warningColor, ColorPalette.whiteColor),
        secondaryBackground = ColorPalette.onSurfaceColor.copy(alpha = 0.1f),
        primary = ColorPalette.primaryColor,
        secondary = ColorPalette.onSurfaceColor,
        tertiary = ColorPalette.errorColor,
        highlight = ColorPalette.whiteColor,
        surface = ColorPalette.secondaryColor.copy(alpha = 0.3f),
        onSurface = ColorPalette.surfaceColor,
        error = ColorPalette.errorColor.copy(alpha = 0.9f),
        isDark = true,
    )

/**
 * Private, so only Theme can provide it; composables outside any Theme read the light palette.
 */
private val LocalColors = staticCompositionLocalOf { LightColors }
internal val LocalTypography = staticCompositionLocalOf { TypographyDefaults.default }
val LocalShapes = staticCompositionLocalOf { CornerShapeDefaults.default }
val LocalDimensions = staticCompositionLocalOf { SpacingDefaults.default }

/**
 * With no argument, darkTheme follows the device: the night bits of uiMode are masked and compared
 * with UI_MODE_NIGHT_YES.
 */
@Composable
fun Theme(
    darkTheme: Boolean =
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) DarkColors else LightColors
    // 기억된 색상 객체에 현재 테마의 값을 모두 반영
    val animatedColors =
        remember {
            // These constructor values matter only on the first composition; the remember has no
            // keys, so this one object is kept and handed to LocalColors each time, while the
            // assignments below update its fields.
            AccentColors(
                white = colors.white,
                black = colors.black,
                accent = colors.accent,
                accentGradientStops = colors.accentGradientStops,
                secondaryBackground = colors.secondaryBackground,
                primary = colors.primary,
                secondary = colors.secondary,
                tertiary = colors.tertiary,
                highlight = colors.highlight,
                surface = colors.surface,
                onSurface = colors.onSurface,
                error = colors.error,
                isDark = colors.isDark,
            )
        }.apply {
            // Every field is copied, so switching darkTheme replaces all colors in the kept
            // object, not just some of them.
            white = colors.white
            black = colors.black
            accent = colors.accent
            accentGradientStops = colors.accentGradientStops
            secondaryBackground = colors.secondaryBackground
            primary = colors.primary
            secondary = colors.secondary
            tertiary = colors.tertiary
            highlight = colors.highlight
            surface = colors.surface
            onSurface = colors.onSurface
            error = colors.error
            isDark = colors.isDark
        }
    CompositionLocalProvider(
        LocalColors provides animatedColors,
        LocalTypography provides TypographyDefaults.default,
        LocalShapes provides CornerShapeDefaults.default,
        LocalDimensions provides SpacingDefaults.default,
    ) {
        // The copy starts from the enclosing MaterialTheme.colors and replaces only primary and
        // secondary, taken from the selected palette itself.
        MaterialTheme(
            colors =
                MaterialTheme.colors.copy(
                    primary = colors.primary,
                    secondary = colors.secondary,
                ),
            content = content,
        )
    }
}

/**
 * By default, icons are darkened only when the bar color's luminance is above 0.5; for example,
 * white (1.0) gets dark icons, and the default transparent color (luminance 0) gets light ones.
 */
@Composable
fun SetNavigationBarColor(
    color: Color = Color.Transparent,
    shouldDarkenIcons: Boolean = color.luminance() > 0.5f,
) {
    // The controller comes from a composition local, so this must run under a provider of
    // SystemBarsProvider.LocalSystemBarsController.
    val systemUiController = SystemBarsProvider.LocalSystemBarsController.current
    // Keyed on the color and icon setting, so a later change is applied on recomposition.
    LaunchedEffect(color, shouldDarkenIcons) {
        systemUiController.setNavigationBarColor(color, shouldDarkenIcons)
    }
}

@Composable
fun SetStatusBarColor(
    color: Color = Color.Transparent,
    shouldDarkenIcons: Boolean = color.luminance() > 0.5f,
) {
    // Same pattern as the navigation bar: the controller is read during composition and the call
    // runs inside a keyed effect.
    val systemUiController = SystemBarsProvider.LocalSystemBarsController.current
    LaunchedEffect(color, shouldDarkenIcons) {
        systemUiController.setStatusBarColor(color, shouldDarkenIcons)
    }
}

/**
 * The icon default is computed once here and passed explicitly, so both bars get the same icon
 * choice.
 */
@Composable
fun setSystemBarColors(
    color: Color = Color.Transparent,
    shouldDarkenIcons: Boolean = color.luminance() > 0.5f,
) {
    // The status bar call comes first, then the navigation bar call, each with its own keyed
    // effect.
    SetStatusBarColor(color, shouldDarkenIcons)
    SetNavigationBarColor(color, shouldDarkenIcons)
}

/** [SetStatusBarColor] on a transparent bar, with dark or light icons as asked. */
@Composable
fun SetStatusBarColor(darkIcons: Boolean) = SetStatusBarColor(shouldDarkenIcons = darkIcons)
