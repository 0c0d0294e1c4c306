/*
 * Defines the app's text styles: one font family built from five weighted font resources, a helper
 * that fixes letter spacing and line-height handling, and a Typography value giving each style's
 * size, weight and line height. Every style goes through createTextStyle, so a change there
 * reaches all sixteen.
 */
package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Each Font takes an Android resource id and the weight that file supplies. The W400, W500, W700
 * and W800 styles below therefore each match a face exactly.
 */
val fontFamily = FontFamily(
    Font(2131230722, weight = FontWeight.W300),
    Font(2131230723, weight = FontWeight.W400),
    Font(2131230724, weight = FontWeight.W500),
    Font(2131230720, weight = FontWeight.W700),
    Font(2131230721, weight = FontWeight.W800)
)

/**
 * Alignment.Center splits extra line height evenly above and below the text, and Trim.None keeps
 * that space on the first and last lines too. For h1, a 38sp line height over 28sp text leaves
 * 10sp, which puts 5sp above and 5sp below.
 */
fun createTextStyle(fontWeight: FontWeight, fontSize: TextUnit, lineHeight: TextUnit): TextStyle = TextStyle(
    fontFamily = fontFamily,
    fontWeight = fontWeight,
    fontSize = fontSize,
    lineHeight = lineHeight,
    letterSpacing = 0.sp,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

val typography = Typography(
    display1 = createTextStyle(FontWeight.W500, 60.sp, 74.sp),
    h0 = createTextStyle(FontWeight.W500, 36.sp, 38.sp),
    h1 = createTextStyle(FontWeight.W500, 28.sp, 38.sp),
    h2 = createTextStyle(FontWeight.W500, 20.sp, 32.sp),
    text1 = createTextStyle(FontWeight.W400, 18.sp, 28.sp),
    text1Bold = createTextStyle(FontWeight.W700, 18.sp, 28.sp),
    text2 = createTextStyle(FontWeight.W400, 16.sp, 28.sp),
    text2Bold = createTextStyle(FontWeight.W700, 16.sp, 28.sp),
    text3 = createTextStyle(FontWeight.W400, 14.sp, 22.sp),
    text3Bold = createTextStyle(FontWeight.W700, 14.sp, 22.sp),
    text4 = createTextStyle(FontWeight.W400, 12.sp, 18.sp),
    text4Bold = createTextStyle(FontWeight.W700, 12.sp, 18.sp),
    text5SemiBold = createTextStyle(FontWeight.W500, 10.sp, 16.sp),
    text5Bold = createTextStyle(FontWeight.W700, 10.sp, 16.sp),
    text6SemiBold = createTextStyle(FontWeight.W500, 11.sp, 16.sp),
    text6ExtraBold = createTextStyle(FontWeight.W800, 11.sp, 16.sp)
)
