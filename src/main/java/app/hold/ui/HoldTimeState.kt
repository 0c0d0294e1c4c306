package app.hold.ui

/** The state of a hold exercise in the workout flow, under the name the player uses. */
typealias HoldTimeState = app.sound.PlaySoundStep
