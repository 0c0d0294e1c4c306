package app.ui.status

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * Banner body: a column that a swipe up hides, holding a status-bar spacer, a 16 gap and
 * the notification.
 */
class FlashBannerContent(
    val state: FlashNotificationState,
    val offset: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Swiping the banner up, towards its hidden position at -offset, hides it.
        val modifier = Modifier.padding(horizontal = 28.dp).pointerInput(state) {
            detectVerticalDragGestures { _, dragAmount -> if (dragAmount < -offset / 100) state.visible.value = false }
        }
        Column(modifier) {
            // Space for the status bar, then a fixed gap
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            Spacer(Modifier.height(16.dp))
            infoCard(state.title, state.message ?: "", state.style, state.type)
        }
    }
}
