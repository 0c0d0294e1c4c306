/*
 * Maps a split's session type to its ControlStyle and exposes that style's fields under the
 * panel's names.
 */
package app.level.appearance

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.style.ControlStyle
import app.style.styleFor
import app.tracking.runningsession.PlaybackStatus

/** The icon and colours of a kind of split. */
@Composable
fun levelAppearance(level: PlaybackStatus.SessionType): ControlStyle = level.styleFor()

val ControlStyle.icon: Int get() = iconResId
val ControlStyle.background: Color get() = backgroundColor
val ControlStyle.content: Color get() = tint
/**
 * accent is the border colour, which ProgressPanelKit's create uses as the bar's track.
 */
val ControlStyle.accent: Color get() = borderColor
