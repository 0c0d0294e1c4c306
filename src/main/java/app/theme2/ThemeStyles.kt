package app.theme2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.theme2.ColorRole.ActionColors.Primary
import app.theme2.ColorRole.ActionColors.Secondary
import app.theme2.ColorRole.BorderColors.Border
import app.theme2.ColorRole.StatusColors.Complementary1
import app.theme2.ColorRole.StatusColors.Complementary2
import app.theme2.ColorRole.StatusColors.Error
import app.theme2.ColorRole.StatusColors.Success
import app.theme2.ColorRole.StatusColors.Warning
import app.theme2.ColorRole.SurfaceColors.Background
import app.theme2.ColorRole.TextColors.Text

/**
 * Holds the palette groups for one theme. Each value sits in Compose snapshot state, so a
 * composable that reads one is recomposed when that state changes.
 *
 * It carries the theme's text styles too (screens read both through the same local), and the
 * screens' other names for the palette groups, each pointing at one group.
 */
class ThemeStyles(
    primary: Primary,
    secondary: Secondary,
    background: Background,
    border: Border,
    text: Text,
    success: Success,
    warning: Warning,
    error: Error,
    complementary1: Complementary1,
    complementary2: Complementary2,
    typography: Typography = TypographyDefaults.typography,
) : TextStyles by typography {
    val primary: Primary by mutableStateOf(primary)
    val secondary: Secondary by mutableStateOf(secondary)
    val background: Background by mutableStateOf(background)
    val border: Border by mutableStateOf(border)
    val text: Text by mutableStateOf(text)
    val success: Success by mutableStateOf(success)
    val warning: Warning by mutableStateOf(warning)
    val error: Error by mutableStateOf(error)
    val complementary1: Complementary1 by mutableStateOf(complementary1)
    val complementary2: Complementary2 by mutableStateOf(complementary2)
    val typography: Typography = typography

    // Text colors
    val opacities: ColorRole get() = text
    val textColors: ColorRole get() = text
    val contentColors: ColorRole get() = text
    val content: ColorRole get() = text
    val overlays: ColorRole get() = text

    // Surfaces
    val backgrounds: ColorRole get() = background
    val surface: ColorRole get() = background
    val surfaces: ColorRole get() = background
    val surfaceColors: ColorRole get() = background
    val base: ColorRole get() = background
    val card: ColorRole get() = background
    val spacing: ColorRole get() = background

    // Lines, icons and quiet controls
    val borders: ColorRole get() = secondary
    val stroke: ColorRole get() = secondary
    val outline: ColorRole get() = secondary
    val shapes: ColorRole get() = secondary
    val iconSizes: ColorRole get() = secondary
    val neutral: ColorRole get() = secondary
    val muted: ColorRole get() = secondary
    val icon: ColorRole get() = secondary
    val icons: ColorRole get() = secondary
    val iconColors: ColorRole get() = secondary
    val interaction: ColorRole get() = secondary

    // The brand's action color
    val accent: ColorRole get() = primary
    val accents: ColorRole get() = primary
    val brand: ColorRole get() = primary
    val colors: ColorRole get() = primary
    val radii: ColorRole get() = primary
    val selection: ColorRole get() = primary
    val highlights: ColorRole get() = primary
    val controls: ColorRole get() = primary
    val badge: ColorRole get() = primary

    // Status
    val positive: ColorRole get() = success
    val negative: ColorRole get() = error
    val info: ColorRole get() = complementary2
    val elevations: ColorRole get() = complementary2
    val sizes: ColorRole get() = warning

    // Single colors
    val textColor: Color get() = text.primary
    val titleColor: Color get() = text.primary
    val secondaryText: Color get() = text.secondary
    val onBackground: Color get() = text.primary
    val iconTint: Color get() = secondary.primary
    val iconColor: Color get() = secondary.primary
    val activeColor: Color get() = primary.primary
    val borderColor: Color get() = border.primary
    val lineColor: Color get() = border.primary
    val backgroundColor: Color get() = background.primary
    val surfaceColor: Color get() = background.primary
}
