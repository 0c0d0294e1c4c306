/*
 * Holds the six text styles that the theme names.
 */
package app.theme.tokens

import androidx.compose.ui.text.TextStyle

data class Typography(
    val h1: TextStyle,
    val h2: TextStyle,
    val body: TextStyle,
    val bold: TextStyle,
    val buttons: TextStyle,
    val small: TextStyle,
)
