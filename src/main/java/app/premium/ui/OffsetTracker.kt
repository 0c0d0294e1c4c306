/*
 * Writes the x position of a laid-out node within its parent, in pixels, into shared float state
 * that the week pager scrolls to.
 */
package app.premium.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class OffsetTracker(val me:MutableState<Float>) : (LayoutCoordinates) -> Unit {
    override fun invoke(c: LayoutCoordinates) {
        // Without a parent this becomes 0.
        val parentOffset = c.parentLayoutCoordinates?.localPositionOf(c, Offset.Zero) ?: Offset.Zero
        me.value = parentOffset.x
    }
}
