package app.levels

/** Where a level stands for the user: to do, current, or done (completed). */
enum class LevelStatus { ToDo, NotStarted, Current, Completed, Done }

typealias LevelProgressState = LevelStatus
