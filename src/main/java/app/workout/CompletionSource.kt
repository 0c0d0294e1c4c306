package app.workout

/** The screen a workout was marked complete from, as the graph's workout tracking names it. */
typealias CompletionSource = screens.Screen
