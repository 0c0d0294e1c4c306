/*
 * Holds the flash banner's content and visibility, and drives showing and auto-hiding. show stores
 * the content, swaps in a fresh swipe state, waits the delay and sets visible; for AutoHide it
 * then waits the duration on a job of its own and clears visible. Settling the swipe on any anchor
 * other than 0 also clears visible.
 */
package app.ui.status

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.notification2.NotificationBehaviour as FlashDuration
import app.notification2.NotificationActions as FlashIcon
import app.notification2.NotificationType as FlashStyle
import ui.components.JobHolder

@OptIn(ExperimentalMaterialApi::class)
class FlashNotificationState {
    var message: String? = null

    var title: String = ""

    var style: FlashIcon = FlashIcon.NoneActions

    var type: FlashStyle = FlashStyle.InfoType

    val visible = mutableStateOf(false)

    /** The banner's swipe: shown at 0; settling on the hidden anchor hides the banner. */
    var scaffoldState = swipeState()

    val timer: JobHolder = JobHolder()

    suspend fun show(
        delayMillis: Long,
        msg: String,
        title: String,
        style: FlashIcon,
        type: FlashStyle,
        duration: FlashDuration,
    ) {
        message = msg
        this.title = title
        this.style = style
        this.type = type
        // Creating a new swipe state each time makes the banner start at the shown anchor, even if
        // the previous banner was swiped away.
        scaffoldState = swipeState()
        delay(timeMillis = delayMillis)
        visible.value = true
        when (duration) {
            is FlashDuration.AutoHide -> {
                val durationMillis = duration.durationMillis
                val hide = HideAction(this)
                // Replace any pending auto-hide with a new one
                timer.job?.cancel()
                timer.job = null
                val supervisor = SupervisorJob()
                timer.job = supervisor
                // withContext suspends this call until the hide runs or the job is cancelled, so
                // AutoHide callers return only after the banner hides.
                withContext(supervisor + Dispatchers.IO) {
                    delay(durationMillis)
                    hide()
                }
            }
            is FlashDuration.Sticky -> {}
        }
    }

    private fun swipeState() = SwipeableState(0f, confirmStateChange = { anchor: Float -> if (anchor != 0f) visible.value = false; true })

    class HideAction(
        val state: FlashNotificationState,
    ) : () -> Unit {
        override fun invoke() {
            state.visible.value = false
        }
    }

    /** Shows a flash notification as the activity's view model hands it on. */
    suspend fun show(type: FlashStyle, actions: FlashIcon, delay: Long, title: String?, message: String, behavior: FlashDuration) =
        show(delay, message, title ?: "", actions, type, behavior)
}
