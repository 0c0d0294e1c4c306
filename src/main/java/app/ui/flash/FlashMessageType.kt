package app.ui.flash

import app.notification2.NotificationType

/** The flash message kinds, as the settings screens name them. */
object FlashMessageType {
    val Success: NotificationType = NotificationType.SuccessType
}
