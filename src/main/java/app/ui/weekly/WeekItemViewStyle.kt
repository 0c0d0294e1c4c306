/*
 * Colors for one week tile. The icon resource and the border color are optional and default to
 * null.
 */
package app.ui.weekly

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class WeekItemViewStyle(
    val numberColor: Color,
    val elementTitleColor: Color,
    val iconColor: Color,
    @DrawableRes val iconResId: Int? = null,
    val backgroundColor: Color,
    val borderColor: Color? = null
)
