/*
 * Supplies slideIn with a fixed offset and ignores the measured content size it is passed.
 */
package animation

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal class OffsetMapperUp(private val offset: IntOffset) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return offset
    }
}
