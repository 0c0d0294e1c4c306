/*
 * Defines the app's fixed colours as opaque ARGB values and builds two-colour gradient stop lists
 * from them. Several lists repeat the same pair: success and brand share one pair, and primary and
 * surface share another. headerGradient is an alias, so header backgrounds change whenever
 * accentGradientStops changes.
 */
package app.theme.tokens

import androidx.compose.ui.graphics.Color

object ColorPalette {
    val primaryColor = Color(0xFF2C3E50)

    val secondaryColor = Color(0xFF3F5060)

    val tertiaryColor = Color(0xFF2E6171)

    val surfaceColor = Color(0xFF1BBFBD)

    val onSurfaceColor = Color(0xFF4F7AA2)

    val accentColor = Color(0xFF8C2981)

    val errorColor = Color(0xFFCA054D)

    private val coralColor = Color(0xFFF1605D)

    private val greyColor = Color(0xFFA1A1A3)

    private val lightGreyColor = Color(0xFFEBEFF0)

    val transparentColor = Color.Transparent

    val warningColor = Color(0xFFF6F8F9)

    val whiteColor = Color(0xFFFFFFFF)

    val blackColor = Color(0xFF000000)

    val gradientStart = Color(0xFFFE9F6D)

    /**
     * This list has the same stops as brandGradientStops but is a separate list, so editing one
     * leaves the other as it is.
     */
    val successGradientStops = listOf(
        gradientStart,
        errorColor,
    )

    val brandGradientStops = listOf(
        gradientStart,
        errorColor,
    )

    val primaryGradientStops = listOf(
        surfaceColor,
        onSurfaceColor,
    )

    val accentGradientStops = listOf(
        accentColor,
        onSurfaceColor,
    )

    val surfaceGradientStops = listOf(
        surfaceColor,
        onSurfaceColor,
    )

    /** The gradient behind a reading's header. */
    val headerGradient get() = accentGradientStops
}
