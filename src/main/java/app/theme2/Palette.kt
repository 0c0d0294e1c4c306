package app.theme2

import app.theme2.ActionColors
import app.theme2.BorderColors
import app.theme2.StatusColors
import app.theme2.SurfaceColors
import app.theme2.TextColors

object Palette {
    /**
     * The single ThemeStyles instance built from the palette objects. Every color argument is
     * positional, so the order inside each group decides which slot gets which color.
     */
    val defaultScheme = ThemeStyles(
        actionColorsPrimary = ActionColors.Primary(
            NeutralPalette.neutral1,
            NeutralPalette.neutral2,
            NeutralPalette.neutral3,
            NeutralPalette.neutral4,
            NeutralPalette.neutral5
        ),
        actionColorsSecondary = ActionColors.Secondary(
            GrayPalette.gray1,
            GrayPalette.gray2,
            GrayPalette.gray3,
            GrayPalette.gray4,
            GrayPalette.gray5
        ),
        surfaceBackground = SurfaceColors.Background(
            SlatePalette.lightest,
            SlatePalette.lighter,
            SlatePalette.light,
            SlatePalette.dark,
            SlatePalette.darkest,
            WhiteColor.white
        ),
        borderColors = BorderColors.Border(
            GrayPalette.gray4
        ),
        textColors = TextColors.Text(
            SlatePalette.lighter,
            SlatePalette.light,
            SlatePalette.medium,
            WhiteColor.white
        ),
        statusColorsSuccess = StatusColors.Success(
            RedPalette.lightRed,
            RedPalette.mediumRed,
            RedPalette.darkRed
        ),
        statusColorsWarning = StatusColors.Warning(
            YellowPalette.lightYellow,
            YellowPalette.mediumYellow,
            YellowPalette.darkYellow
        ),
        statusColorsError = StatusColors.Error(
            TealPalette.lightTeal,
            TealPalette.mediumTeal,
            TealPalette.darkTeal
        ),
        statusColorsComplementary1 = StatusColors.Complementary1(
            GreenPalette.lightGreen,
            GreenPalette.mediumGreen,
            GreenPalette.darkGreen
        ),
        statusColorsComplementary2 = StatusColors.Complementary2(
            BluePalette.lightBlue,
            BluePalette.mediumBlue,
            BluePalette.darkBlue
        )
    )
}
