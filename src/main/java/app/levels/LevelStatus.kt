package app.levels

/** Where a level stands against the activity's current level: done (below it), current, or not started (above it). */
enum class LevelStatus { Done, Current, NotStarted }

/** How the level list marks a level: completed, current, or still to do. */
enum class LevelProgressState { Completed, Current, ToDo }

/** The list's mark of a level with this status. */
val LevelStatus.progressState: LevelProgressState
    get() = when (this) {
        LevelStatus.Done -> LevelProgressState.Completed
        LevelStatus.Current -> LevelProgressState.Current
        LevelStatus.NotStarted -> LevelProgressState.ToDo
    }
