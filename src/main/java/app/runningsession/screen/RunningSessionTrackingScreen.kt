package app.runningsession.screen

/** The tracking screen whose parts the session's updates set: its view model. */
typealias RunningSessionTrackingScreen = app.repetitions.events.RunningSessionTrackingViewModel
