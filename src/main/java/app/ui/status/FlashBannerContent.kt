package app.ui.status

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Banner body: a column moved by the swipe's offset, holding a status-bar spacer, a 16 gap and
 * the notification.
 */
class FlashBannerContent(
    val state: FlashNotificationState,
    val offset: Float,
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        // Anchors: shown at 0, hidden at the negative offset, where the state hides the banner.
        val anchors = mapOf(0f to 0f, -offset to -offset)
        val swipe = Modifier.padding(horizontal = 28.dp).swipeable(state.scaffoldState, anchors, Orientation.Vertical, enabled = state.visible.value)
        // The offset lambda is rebuilt only when the state changes.
        val modifier = swipe.offset(remember(state) { OffsetLambda(state) })
        Column(modifier) {
            // Space for the status bar, then a fixed gap
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            Spacer(Modifier.height(16.dp))
            infoCard(state.title, state.message ?: "", state.style, state.type)
        }
    }
}
