package app.theme2

import androidx.compose.ui.graphics.Color

// A role's shades by strength, as the activity rows and sheets name them: weak is a mid shade for
// quiet icons, veryWeak a light fill behind a row that asks for attention.
val ColorRole.weak: Color get() = shade500
val ColorRole.veryWeak: Color get() = shade200
val ColorRole.large: Color get() = strong
val ColorRole.small: Color get() = lowerMiddle

// The theme's roles as some views fetch them.
fun ThemeStyles.getRadii(): ColorRole = radii
fun ThemeStyles.getSpacing(): ColorRole = spacing

/** The theme as the sheets read it: ThemeState.colors and ThemeState.typography. */
typealias ThemeState = ThemeStyles

val ThemeStyles.textPrimary: Color get() = text.primary

/** A surface raised above the page: its second shade. */
val ColorRole.raised: Color get() = secondary

// The palettes and tones the celebration's confetti is coloured with.
val ThemeStyles.primaryPalette: ColorRole get() = primary
val ThemeStyles.secondaryPalette: ColorRole get() = secondary
val ColorRole.tone200: Color get() = shade200
val ColorRole.tone400: Color get() = shade400
val ColorRole.tone500: Color get() = shade500
