/*
 * Maps the notification's scaffold offset to a layout offset: each call rounds the current
 * vertical offset to whole pixels and keeps x at zero.
 */
package app.ui.status

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
class OffsetLambda(private val state: FlashNotificationState) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(x = 0, y = state.scaffoldState.offset.value.roundToInt())
    }
}
