package exakt.mobile.shared.presentation.weltaRio

/** A player navigation event as the player tracks it. */
typealias WeltaRioTrackingAction = WorkoutNavigationEvent
