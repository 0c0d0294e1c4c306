package timer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

@Composable
fun TimerContainer(
    modifier: Modifier = Modifier,
    state: TimerState2,
    onTickSeconds: (seconds: Int) -> Unit,
    content: @Composable BoxScope.() -> Unit = ButtonLambdas.previewContent
) {
    val seconds = state.seconds.intValue
    val isRunning = state.isRunning()

    // Restarts on each seconds change or run toggle; running is re-checked inside, so pausing
    // never reports seconds.
    LaunchedEffect(seconds, isRunning) {
        if (state.isRunning()) {
            onTickSeconds(state.seconds.intValue)
        }
    }

    Box(modifier = modifier) {
        content()
    }
}
