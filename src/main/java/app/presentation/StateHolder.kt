package app.presentation

/**
 * Base of the plain screen-state classes that a screen's view model holds as parts: they keep
 * their fields as Compose state and have no lifecycle of their own.
 */
abstract class StateHolder
