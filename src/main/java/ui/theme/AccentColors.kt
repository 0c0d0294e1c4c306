package ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The colors Theme provides. Each sits in snapshot state, so Theme can copy a light/dark switch
 * into the instance it already provides and readers recompose.
 */
class AccentColors(
    white: Color,
    black: Color,
    accent: Color,
    accentGradientStops: List<Color>,
    secondaryBackground: Color,
    primary: Color,
    secondary: Color,
    tertiary: Color,
    highlight: Color,
    surface: Color,
    onSurface: Color,
    error: Color,
    isDark: Boolean,
) {
    var white by mutableStateOf(white)
    var black by mutableStateOf(black)
    var accent by mutableStateOf(accent)
    var accentGradientStops by mutableStateOf(accentGradientStops)
    var secondaryBackground by mutableStateOf(secondaryBackground)
    var primary by mutableStateOf(primary)
    var secondary by mutableStateOf(secondary)
    var tertiary by mutableStateOf(tertiary)
    var highlight by mutableStateOf(highlight)
    var surface by mutableStateOf(surface)
    var onSurface by mutableStateOf(onSurface)
    var error by mutableStateOf(error)
    var isDark by mutableStateOf(isDark)
}
