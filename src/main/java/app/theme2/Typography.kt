/*
 * Lists the sixteen text styles a theme offers. ThemeStyles exposes each one under the same name
 * through its TextStyles overrides.
 */
package app.theme2

import androidx.compose.ui.text.TextStyle

data class Typography(
    val display1: TextStyle,
    val h0: TextStyle,
    val h1: TextStyle,
    val h2: TextStyle,
    val text1: TextStyle,
    val text1Bold: TextStyle,
    val text2: TextStyle,
    val text2Bold: TextStyle,
    val text3: TextStyle,
    val text3Bold: TextStyle,
    val text4: TextStyle,
    val text4Bold: TextStyle,
    val text5SemiBold: TextStyle,
    val text5Bold: TextStyle,
    val text6SemiBold: TextStyle,
    val text6ExtraBold: TextStyle
)
