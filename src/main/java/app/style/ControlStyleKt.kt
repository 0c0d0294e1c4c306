package app.style

import androidx.compose.runtime.Composable
import app.tracking.runningsession.PlaybackStatus

/**
 * The when must cover every SessionType, so a new type fails to compile until it has a style here.
 */
@Composable
fun PlaybackStatus.SessionType.styleFor(): ControlStyle {
    return when (this) {
        PlaybackStatus.SessionType.INIT -> ControlStyle.initial()

        PlaybackStatus.SessionType.IDLE -> ControlStyle.idle()

        PlaybackStatus.SessionType.RUNNING -> ControlStyle.running()

        PlaybackStatus.SessionType.PAUSED -> ControlStyle.paused()

        PlaybackStatus.SessionType.FINISH -> ControlStyle.finished()

        PlaybackStatus.SessionType.REST -> ControlStyle.rest()
    }
}
