/*
 * Callbacks a screen receives for banners, flash notifications, attaching and detaching with a
 * dialog's content, and pause and resume.
 */
package app.viewstate

import app.notification2.ConfirmCancelDialogContent
import app.notification2.FlashNotification
import loading.Banner

interface StateObserver {
    fun onEvent(event: Banner)
    fun onNavigate(event: FlashNotification)

    fun onAttach(content: ConfirmCancelDialogContent)
    fun onDetach()

    fun onPause()
    fun onResume()

}
