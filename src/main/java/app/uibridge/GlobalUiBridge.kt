package app.uibridge

import app.viewstate.StateObserver

/**
 * Holds the app-wide UI controller (loading banner, flash notifications, confirm dialog) that the
 * root scaffold installs once it is composed.
 */
object GlobalUiBridge {
    lateinit var controller: StateObserver
}
