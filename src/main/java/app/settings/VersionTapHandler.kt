/*
 * Pointer-input handler that calls onTap on a long press only; ordinary taps are detected but
 * trigger nothing.
 */
package app.settings

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class VersionTapHandler(
    private val onTap: () -> Unit,
) {
    suspend fun invoke(pointerInput: PointerInputScope) {
        // This suspends, handling gestures, until the pointer input scope is cancelled.
        pointerInput.detectTapGestures(onLongPress = VersionTapCallback(onTap))
    }

    private class VersionTapCallback(
        private val onTap: () -> Unit,
    ) : (Offset) -> Unit {
        override fun invoke(p1: Offset) {
            onTap()
        }
    }
}
