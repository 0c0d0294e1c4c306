package observer

import app.uibridge.GlobalUiBridge
import app.viewstate.StateObserver

/**
 * Where screen scopes find the app-wide UI controller that GlobalUiBridge holds.
 */
object ObserverHolder {
    val observer: StateObserver get() = GlobalUiBridge.controller
}
