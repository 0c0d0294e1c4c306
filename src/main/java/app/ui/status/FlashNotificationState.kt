package app.ui.status

import androidx.compose.material.U2_2
import androidx.compose.material3.m0_2
import androidx.compose.runtime.p1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import notification.FlashDuration
import notification.FlashIcon
import notification.FlashStyle
import ui.components.JobHolder

class FlashNotificationState {
    var message: String? = null

    var title: String = ""

    var style: FlashIcon = FlashIcon.Default

    var type: FlashStyle = FlashStyle.Default

    val visible = sd.b_2.i(false, p1_2.a)

    var scaffoldState = U2_2<Float>(m0_2(1, this))

    val job: JobHolder = JobHolder()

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
        // A fresh scaffold state for each show, so nothing from the previous message carries over.
        scaffoldState = U2_2(m0_2(1, this))
        // The content fields are updated before the delay, but the banner only becomes visible
        // after it.
        delay(timeMillis = delayMillis)
        visible.value = true
        when (duration) {
            is FlashDuration.Timed -> {
                val durationMillis = duration.millis
                val hide = HideAction(this)
                // Replace any pending auto-hide with a new one
                val timer = job
                timer.current?.cancel()
                timer.current = null
                val supervisor = SupervisorJob()
                timer.current = supervisor
                // Runs under the new supervisor rather than the caller's job, and suspends show
                // until the hide runs. A later show cancels this supervisor, so an older timer
                // cannot hide a newer message.
                withContext(supervisor + Dispatchers.IO) {
                    delay(durationMillis)
                    hide()
                }
            }
            is FlashDuration.Indefinite -> {}
        }
    }

    /**
     * Only clears visibility. The message, title and styles keep their last values.
     */
    class HideAction(
        val state: FlashNotificationState,
    ) : () -> Unit {
        override fun invoke() {
            state.visible.value = false
        }
    }
}
