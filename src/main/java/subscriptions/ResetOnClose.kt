/*
 * Close callback: closes the Android screen scope, then asks the view state to update.
 */
package subscriptions

import ui.architecture.AndroidScreenScope

class ResetOnClose(
    val viewState: SharedSubscriptionsViewState
) : () -> Unit {

    override fun invoke() {
        (viewState.screenScope as AndroidScreenScope).close()
        viewState.requestUpdate()
    }
}
