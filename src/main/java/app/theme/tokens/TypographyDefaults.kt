/*
 * Builds the default text styles once, when the object is first used, inside a run block. All six
 * styles share one font family and set their own size, weight, line height and letter spacing.
 * Only the small style has letter spacing other than zero.
 */
package app.theme.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TypographyDefaults {
    val default: Typography =
        run {
            // The name is fully qualified because this object has the same simple name as the one
            // in app.theme2.
            val fontFamily = app.theme2.TypographyDefaults.fontFamily

            // h1 differs from h2 only by font size, 20 against 18 sp, and both keep a 24 sp line
            // height.
            val h1Style =
                TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 24.sp,
                )

            val h2Style =
                TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 24.sp,
                )

            // body, bold and buttons all use 15 sp on a 22 sp line and differ only in weight:
            // Medium, Bold and Normal.
            val bodyStyle =
                TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 22.sp,
                )

            val boldStyle =
                TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 22.sp,
                )

            val buttonsStyle =
                TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 22.sp,
                )

            // At 12 sp, the 0.5 sp spacing spreads each letter pair by 0.5 sp, and the 15 sp line
            // height keeps lines tight.
            val smallStyle =
                TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily,
                    letterSpacing = 0.5.sp,
                    lineHeight = 15.sp,
                )

            Typography(
                h1 = h1Style,
                h2 = h2Style,
                body = bodyStyle,
                bold = boldStyle,
                buttons = buttonsStyle,
                small = smallStyle,
            )
        }
}
