package app.presentation

/**
 * Base of the state objects a screen keeps for one of its sections (e.g. the tips list of the plan
 * tab): they hold their fields as Compose state and outlive no screen.
 */
abstract class ScreenViewModel
