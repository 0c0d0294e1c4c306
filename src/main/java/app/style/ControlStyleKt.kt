/*
 * Picks the control style for a session type. Because this when supplies the return value, it must
 * cover every SessionType case, so a new case will not compile until it is mapped here.
 */
package app.style

import androidx.compose.runtime.Composable
import app.tracking.runningsession.PlaybackStatus

@Composable
fun PlaybackStatus.SessionType.styleFor(): ControlStyle {
    return when (this) {
        PlaybackStatus.SessionType.CountDown -> ControlStyle.initial()

        PlaybackStatus.SessionType.WarmUp -> ControlStyle.idle()

        PlaybackStatus.SessionType.Run -> ControlStyle.running()

        PlaybackStatus.SessionType.Walk -> ControlStyle.paused()

        PlaybackStatus.SessionType.CoolDown -> ControlStyle.finished()

        PlaybackStatus.SessionType.FreeRun -> ControlStyle.rest()
    }
}
