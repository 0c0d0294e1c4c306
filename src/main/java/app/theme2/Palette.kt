/*
 * Builds the one default ThemeStyles by mapping palette colors onto roles: actions, surfaces,
 * border, text, and five status groups.
 */
package app.theme2

import app.theme2.ColorRole.ActionColors
import app.theme2.ColorRole.BorderColors
import app.theme2.ColorRole.StatusColors
import app.theme2.ColorRole.SurfaceColors
import app.theme2.ColorRole.TextColors

/**
 * Because this is a Kotlin object, defaultScheme is built once, on first access, and every reader
 * gets the same ThemeStyles instance.
 */
object Palette {
    /**
     * Each role takes its colors by position, so reordering arguments silently swaps shades
     * between slots instead of failing; as written, success draws from RedPalette and error from
     * TealPalette, and background pairs five SlatePalette colors with WhiteColor.white as its
     * sixth.
     */
    val defaultScheme = ThemeStyles(
        primary = ActionColors.Primary(
            NeutralPalette.neutral1,
            NeutralPalette.neutral2,
            NeutralPalette.neutral3,
            NeutralPalette.neutral4,
            NeutralPalette.neutral5
        ),
        secondary = ActionColors.Secondary(
            GrayPalette.gray1,
            GrayPalette.gray2,
            GrayPalette.gray3,
            GrayPalette.gray4,
            GrayPalette.gray5
        ),
        background = SurfaceColors.Background(
            SlatePalette.lightest,
            SlatePalette.lighter,
            SlatePalette.light,
            SlatePalette.dark,
            SlatePalette.darkest,
            WhiteColor.white
        ),
        border = BorderColors.Border(
            GrayPalette.gray4
        ),
        text = TextColors.Text(
            SlatePalette.lighter,
            SlatePalette.light,
            SlatePalette.medium,
            WhiteColor.white
        ),
        success = StatusColors.Success(
            RedPalette.lightRed,
            RedPalette.mediumRed,
            RedPalette.darkRed
        ),
        warning = StatusColors.Warning(
            YellowPalette.lightYellow,
            YellowPalette.mediumYellow,
            YellowPalette.darkYellow
        ),
        error = StatusColors.Error(
            TealPalette.lightTeal,
            TealPalette.mediumTeal,
            TealPalette.darkTeal
        ),
        complementary1 = StatusColors.Complementary1(
            GreenPalette.lightGreen,
            GreenPalette.mediumGreen,
            GreenPalette.darkGreen
        ),
        complementary2 = StatusColors.Complementary2(
            BluePalette.lightBlue,
            BluePalette.mediumBlue,
            BluePalette.darkBlue
        )
    )
}
