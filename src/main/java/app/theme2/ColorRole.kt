package app.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

// Semantic color role definitions
sealed class ColorRole {
    /**
     * The role's colors, most prominent first: for a surface the page color (its lightest), for
     * text and actions the strongest one.
     */
    val shades: List<Color>
        get() = when (this) {
            is SurfaceColors.Background -> listOf(n6, n5, n4, n3, n2, n1)
            is TextColors.Text -> listOf(n1, n2, n3, n4)
            is ActionColors.Primary -> listOf(n1, n2, n3, n4, n5)
            is ActionColors.Secondary -> listOf(n1, n2, n3, n4, n5)
            is BorderColors.Border -> listOf(n1)
            is StatusColors.Success -> listOf(n1, n2, n3)
            is StatusColors.Error -> listOf(n1, n2, n3)
            is StatusColors.Warning -> listOf(n1, n2, n3)
            is StatusColors.Complementary1 -> listOf(n1, n2, n3)
            is StatusColors.Complementary2 -> listOf(n1, n2, n3)
        }

    // Screens name these shades in several ways: by rank, by letter, or by what they paint. Each
    // name below maps onto one shade.
    private fun rank(index: Int): Color = shades[index.coerceAtMost(shades.lastIndex)]
    private val darkest: Color get() = shades.minBy { it.luminance() }
    private val lightest: Color get() = shades.maxBy { it.luminance() }
    private val middle: Color get() = shades.sortedBy { it.luminance() }[shades.size / 2]
    /** The middle shade on the dark side: quiet text that stays readable on the page. */
    internal val lowerMiddle: Color get() = shades.sortedBy { it.luminance() }[shades.lastIndex / 2]
    private val vivid: Color get() = shades.maxBy { maxOf(it.red, it.green, it.blue) - minOf(it.red, it.green, it.blue) }

    /** shade100 is the lightest and shade600 the darkest, spread over the role's shades. */
    private fun tone(level: Int): Color {
        val byLight = shades.sortedByDescending { it.luminance() }
        return byLight[((level - 1) * byLight.lastIndex + 2) / 5]
    }

    // By rank
    val primary: Color get() = rank(0)
    val secondary: Color get() = rank(1)
    val tertiary: Color get() = rank(2)
    val quaternary: Color get() = rank(3)
    val quinary: Color get() = rank(4)
    val a: Color get() = rank(0)
    val b: Color get() = rank(1)
    val c: Color get() = rank(2)
    val d: Color get() = rank(3)
    /** The role's fifth field: the page's n5 ranks second, the action roles' n5 fifth. */
    val e: Color get() = (this as? SurfaceColors.Background)?.n5 ?: rank(4)
    val f: Color get() = rank(5)
    val main: Color get() = rank(0)
    val base: Color get() = rank(0)
    val regular: Color get() = rank(0)
    val standard: Color get() = rank(0)
    val normal: Color get() = rank(0)
    val color: Color get() = rank(0)
    val value: Color get() = rank(0)

    // Ink: the most contrast against the light page
    val strong: Color get() = darkest
    val high: Color get() = darkest
    val dark: Color get() = darkest
    val emphasized: Color get() = darkest
    val emphasis: Color get() = darkest
    val contrast: Color get() = darkest
    val foreground: Color get() = darkest
    val text: Color get() = darkest
    val textPrimary: Color get() = darkest
    val content: Color get() = darkest
    val onSurface: Color get() = darkest
    val onMain: Color get() = darkest
    val title: Color get() = darkest
    val black: Color get() = darkest

    // Fills: the lightest shade, so that text on them stays readable
    val light: Color get() = lightest
    val subtle: Color get() = lightest
    val soft: Color get() = lightest
    val low: Color get() = lightest
    val background: Color get() = lightest
    val surface: Color get() = lightest
    val container: Color get() = lightest
    val card: Color get() = lightest
    val item: Color get() = lightest
    val itemBackground: Color get() = lightest
    val sheet: Color get() = lightest
    val topBar: Color get() = lightest
    val mainBackground: Color get() = lightest
    val backgroundColor: Color get() = lightest
    val controlNormal: Color get() = lightest
    val toolbarBackground: Color get() = lightest
    val strongBackground: Color get() = middle

    // Lines, and resting or disabled states
    val medium: Color get() = middle
    val neutral: Color get() = middle
    val line: Color get() = middle
    val divider: Color get() = middle
    val outline: Color get() = middle
    val borderColor: Color get() = middle
    val trackColor: Color get() = middle
    val inactive: Color get() = middle
    val disabled: Color get() = middle
    val disabledColor: Color get() = middle
    val indicatorInactive: Color get() = middle
    val defaultColor: Color get() = middle
    val handle: Color get() = middle
    val subtitle: Color get() = lowerMiddle

    // Active, selected and highlighted states: the most saturated shade
    val accent: Color get() = vivid
    /** A highlighted surface stays the page's lightest shade, so that text on it reads. */
    val highlight: Color get() = if (this is SurfaceColors.Background) lightest else vivid
    val active: Color get() = vivid
    val selected: Color get() = vivid
    val selectedColor: Color get() = vivid
    val indicator: Color get() = vivid
    val indicatorActive: Color get() = vivid
    val progressColor: Color get() = vivid
    val tint: Color get() = vivid

    // Shadows over content
    val overlay: Color get() = darkest.copy(alpha = 0.4f)
    val scrim: Color get() = darkest.copy(alpha = 0.4f)
    val toolbarShadow: Color get() = darkest.copy(alpha = 0.1f)

    val shade100: Color get() = tone(1)
    val shade200: Color get() = tone(2)
    val shade300: Color get() = tone(3)
    val shade400: Color get() = tone(4)
    val shade500: Color get() = tone(5)
    val shade600: Color get() = tone(6)

    // Surface colors
    sealed class SurfaceColors : ColorRole() {
        /**
         * Data classes compare by value and take fields by position, so inserting a field shifts
         * every positional constructor call.
         */
        data class Background(val n1: Color, val n2: Color, val n3: Color, val n4: Color, val n5: Color, val n6: Color): SurfaceColors()
    }
    
    // Text colors
    sealed class TextColors : ColorRole() {
        data class Text(val n1: Color, val n2: Color, val n3: Color, val n4: Color): TextColors()
    }
    
    // Action colors
    sealed class ActionColors : ColorRole() {
        /**
         * Primary and Secondary share one shape but stay distinct types, so a when over
         * ActionColors must handle both.
         */
        data class Primary(val n1: Color, val n2: Color, val n3: Color, val n4: Color, val n5: Color): ActionColors()
        data class Secondary(val n1: Color, val n2: Color, val n3: Color, val n4: Color, val n5: Color): ActionColors()
    }
    
    // Border colors
    sealed class BorderColors : ColorRole() {
        data class Border(val n1: Color): BorderColors()
    }
    
    // Status colors
    sealed class StatusColors : ColorRole() {
        /**
         * Being sealed, a when over StatusColors covers all five roles without needing an else
         * branch.
         */
        data class Success(val n1: Color, val n2: Color, val n3: Color): StatusColors()
        data class Error(val n1: Color, val n2: Color, val n3: Color): StatusColors()
        data class Warning(val n1: Color, val n2: Color, val n3: Color): StatusColors()
        data class Complementary1(val n1: Color, val n2: Color, val n3: Color): StatusColors()
        data class Complementary2(val n1: Color, val n2: Color, val n3: Color): StatusColors()
    }
}
