package app.scope

import app.repetitions.ui.ExerciseActionLauncher

/** A screen scope's launcher: starts each block as a new coroutine in the scope it was made with. */
typealias ScopeLauncher = ExerciseActionLauncher
