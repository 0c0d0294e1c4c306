package app.common

/** The common base of the app's UI state holders. */
abstract class BaseState
