package app.selletro

import exakt.mobile.shared.data.strings.entities.Generic

/** The word put before a level's number ("Level 2"). */
val Generic.levelPrefix: String get() = level
