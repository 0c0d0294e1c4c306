package app.sellebex.summary

import exakt.mobile.shared.data.strings.entities.Generic
import exakt.mobile.shared.data.strings.entities.ZenveTro

/** The run/walk routine's strings under the names the session details read them by. */
val ZenveTro.mainSession: String get() = selleBexSessionTitle
val ZenveTro.runForTime: String get() = runTime
val ZenveTro.walkForTime: String get() = walkTime
val ZenveTro.repeatTimes: String get() = repeat
val Generic.dordeNor: String get() = startSession
