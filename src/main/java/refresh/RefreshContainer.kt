package refresh

import app.uibridge.GlobalUiBridge

/** Where a screen asks for the app's content to refresh, as it does when the app comes back to the front. */
object RefreshContainer {
    fun refresher(): Refresher = Refresher

    object Refresher {
        /** Has the root view model emit a refresh event, so the screens that listen reload. */
        fun refresh() = GlobalUiBridge.controller.onResume()
    }
}
