package exakt.mobile.shared.presentation.markWorkoutComplete

/** The screen a workout was marked complete from, as the player names it. */
typealias MarkCompleteSource = screens.Screen
