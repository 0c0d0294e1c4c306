package app.flash

import app.loading.BannerHosts
import app.notification2.FlashNotification

/** Flash notifications queued by states that have no screen scope, shown on the activity's panel. */
class FlashNotificationCenter private constructor() {
    private val queue = mutableListOf<FlashNotification>()

    fun clear() = queue.clear()

    fun enqueue(notification: FlashNotification) {
        queue += notification
    }

    /** Shows the queued notifications in order and empties the queue. */
    fun flush() {
        val shown = queue.toList()
        queue.clear()
        shown.forEach { BannerHosts.flashPanel().onNavigate(it) }
    }

    companion object {
        private val center = FlashNotificationCenter()
        fun current(): FlashNotificationCenter = center
    }
}
