package app.completeactivity

import report.LevelState

/** Completes the activity with today's date and the app's own dependencies. */
suspend fun completeActivityDefault(input: CompleteActivityInput, levelState: LevelState) =
    completeActivity(input, levelState)
