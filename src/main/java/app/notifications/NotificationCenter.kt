package app.notifications

import app.notification2.FlashNotification
import observer.ObserverHolder

/** Shows flash notifications over the current screen. */
object NotificationCenter {
    fun show(notification: FlashNotification) = ObserverHolder.observer.onNavigate(notification)
}

fun notificationCenter(): NotificationCenter = NotificationCenter
