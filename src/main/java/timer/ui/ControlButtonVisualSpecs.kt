/*
 * Holds a control button's icon, colors and sizes. The three-argument constructor fills in a 24.dp
 * icon inside a 48.dp circle.
 */
package timer.ui

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ControlButtonVisualSpecs(
    @DrawableRes val iconResId: Int,
    val tint: Color,
    val backgroundColor: Color,
    val iconSize: Dp,
    val circleSize: Dp,
) {
    constructor(
        iconResId: Int,
        tint: Color,
        backgroundColor: Color,
    ) : this(iconResId, tint, backgroundColor, iconSize = 24.dp, circleSize = 48.dp)
}
