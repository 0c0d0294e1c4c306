/*
 * Carries out screen-level UI requests on the parent MainActivityViewModel. Dialog content goes to
 * its promoCodes dialog, and flash notifications go to showFlashNotification. Banner show and hide
 * requests become loading jobs passed to loadingState.callback. A resume becomes a refresh event
 * emitted on the parent's scope.
 */
package ui.architecture

import androidx.lifecycle.viewModelScope
import app.notification2.ConfirmCancelDialogContent
import app.notification2.FlashNotification
import app.startup2.MainActivityViewModel
import app.viewstate.StateObserver
import kotlinx.coroutines.launch
import loading.Banner
import loading.HideLoadingJob
import loading.ShowLoadingJob

class NativeGlobalUiController(
    private val parentViewModel: MainActivityViewModel
) : StateObserver {

    override fun onAttach(notification: ConfirmCancelDialogContent) {
        val dialog = parentViewModel.promoCodes
        // The content is set before the dialog is made visible, so it appears with the new content
        // in place.
        dialog.state.value = notification
        dialog.dialogState.setVisibleState(true)
    }

    override fun onEvent(banner: Banner) = parentViewModel.loadingState.callback(ShowLoadingJob(parentViewModel.loadingState, banner))

    override fun onNavigate(notification: FlashNotification) {
        with(notification) {
            parentViewModel.showFlashNotification(delayMillis, type, actions, title, message, behaviour)
        }
    }

    /**
     * Cancels any running notification timer and drops its handle before hiding, so a later timer
     * starts from null.
     */
    override fun onPause() = with(parentViewModel.notificationManager) {
        timer.job?.cancel()
        timer.job = null
        visible.value = false
    }

    override fun onResume() {
        // Returns at once; the event is emitted later on the parent's viewModelScope, where
        // refreshState collectors pick it up.
        parentViewModel.viewModelScope.launch { parentViewModel.emitRefreshEvent() }
    }

    override fun onDetach() = parentViewModel.loadingState.callback(HideLoadingJob(parentViewModel.loadingState))

}
