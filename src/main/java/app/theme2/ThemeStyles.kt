/*
 * Carries one theme's ten color roles and, through TextStyles, its text styles, so screens read
 * both from the ThemeStyles that LocalPalette provides. Each role is kept in Compose snapshot
 * state. The remaining color members return one of these roles, or one color from a role, under
 * other names, both as properties and as functions. Text styles are not stored: each TextStyles
 * getter reads TypographyDefaults.typography on every access. The companion's colors and
 * typography both return the same LocalPalette instance, so they can only be read inside a
 * composable.
 */
package app.theme2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.theme2.Primary
import app.theme2.Secondary
import app.theme2.Border
import app.theme2.Complementary1
import app.theme2.Complementary2
import app.theme2.Error
import app.theme2.Success
import app.theme2.Warning
import app.theme2.Background
import app.theme2.Text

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
    complementary2: Complementary2
) : TextStyles {
    /**
     * Each role sits in snapshot state, so composables that read it are recorded as readers. These
     * vals expose no setter, so nothing here replaces a role after construction.
     */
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

    // The theme's text styles travel with its colors: screens read both through the same local.
    val typography: Typography get() = TypographyDefaults.typography
    /**
     * Each override forwards to typography, which reads TypographyDefaults again on every call
     * instead of caching a value.
     */
    override val display1 get() = typography.display1
    override val h0 get() = typography.h0
    override val h1 get() = typography.h1
    override val h2 get() = typography.h2
    override val text1 get() = typography.text1
    override val text1Bold get() = typography.text1Bold
    override val text2 get() = typography.text2
    override val text2Bold get() = typography.text2Bold
    override val text3 get() = typography.text3
    override val text3Bold get() = typography.text3Bold
    override val text4 get() = typography.text4
    override val text4Bold get() = typography.text4Bold
    override val text5SemiBold get() = typography.text5SemiBold
    override val text5Bold get() = typography.text5Bold
    override val text6SemiBold get() = typography.text6SemiBold
    override val text6ExtraBold get() = typography.text6ExtraBold

    // Other names screens give the color roles, each pointing at one role.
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
    val material: ColorRole get() = background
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
    val action: ColorRole get() = primary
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

    // The same, as some screens call them.
    fun text(): ColorRole = text
    fun textColors(): ColorRole = text
    fun contentColors(): ColorRole = text
    fun surface(): ColorRole = background
    fun surfaceColors(): ColorRole = background
    fun iconColors(): ColorRole = secondary
    fun accent(): ColorRole = primary
    fun background(): Color = backgroundColor
    fun onBackground(): Color = onBackground
    fun activeColor(): Color = activeColor
    fun iconColor(): Color = iconColor
    fun borderColor(): Color = borderColor

    /** The third action color, after primary and secondary. */
    val tertiary: ColorRole get() = complementary1

    /** Content drawn on a warning container. */
    val onWarning: ColorRole get() = warning

    /** The current theme's styles, for screens that read them as ThemeStyles.colors / .typography. */
    companion object {
        /**
         * Both getters are composable and return LocalPalette.current. So
         * ThemeStyles.colors.primary and ThemeStyles.typography.h1 come from one object, and
         * neither can be called outside composition.
         */
        val colors: ThemeStyles @androidx.compose.runtime.Composable get() = LocalPalette.current
        val typography: ThemeStyles @androidx.compose.runtime.Composable get() = LocalPalette.current
    }
}
