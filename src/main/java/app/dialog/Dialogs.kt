package app.dialog

import app.viewstate.StateObserver
import observer.ObserverHolder

/**
 * Where code outside the screens hands a confirm dialog to show: the app's global UI observer.
 */
object Dialogs {
    fun observer(): StateObserver = ObserverHolder.observer
}
