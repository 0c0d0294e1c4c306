package app.button

import androidx.compose.ui.graphics.Color
import app.theme2.ColorRole

/** The action role's colors as a chip button paints them: its strongest shade, light content on it. */
val ColorRole.buttonBackground: Color get() = accent
val ColorRole.buttonContent: Color get() = light
val ColorRole.buttonPressedBackground: Color get() = strong
val ColorRole.buttonPressedContent: Color get() = light
