package app.level

import app.tracking.runningsession.PlaybackStatus

/** The split the session's progress panel shows; its kind picks the panel's icon and colours. */
typealias LevelState = PlaybackStatus

/** The kind of the split shown. */
val LevelState.level: PlaybackStatus.SessionType get() = splitType
