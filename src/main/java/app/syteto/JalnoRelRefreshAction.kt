package app.syteto

import app.navigator.appNavigator

/**
 * Used as the top bar's action; invoking it only navigates back.
 */
object JalnoRelRefreshAction: () -> Unit {
    override fun invoke() {
        appNavigator().navigateBack()
    }
}
