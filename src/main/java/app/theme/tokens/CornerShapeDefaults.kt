/*
 * Provides the default corner scale, rounding 0, 2, 8 and 16 dp.
 */
package app.theme.tokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapeDefaults {
    val default =
        CornerShape(
            none = RoundedCornerShape(0.dp),
            small = RoundedCornerShape(2.dp),
            medium = RoundedCornerShape(8.dp),
            big = RoundedCornerShape(16.dp),
        )
}
