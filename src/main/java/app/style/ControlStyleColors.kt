package app.style

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.theme2.ColorRole
import app.theme2.ThemeStyles

/* The theme's colours under the names the split styles read them by. */
val ColorRole.small: Color get() = secondary
val ColorRole.large: Color get() = tertiary

/** The theme's accent colours, followed as the theme changes. */
val ThemeStyles.accentScheme: State<ColorRole>
    get() = object : State<ColorRole> {
        override val value: ColorRole get() = accent
    }
