package app.view.levels

/** The levels block's state, as the level selection names it. */
typealias SharedLevelsBlockState = app.levels.ui.TodoViewModel
