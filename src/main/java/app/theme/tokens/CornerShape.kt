/*
 * Holds the four corner rounding sizes the theme uses, from none to big.
 */
package app.theme.tokens

import androidx.compose.foundation.shape.CornerBasedShape

data class CornerShape(
    val none: CornerBasedShape,
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val big: CornerBasedShape,
)
