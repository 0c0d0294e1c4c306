package app.screen

import app.notification2.FlashNotification
import app.settings2.SettingsRemindersContent

/**
 * A loaded settings screen: its content and where it shows flash notifications.
 */
open class ScreenState(
    val content: SettingsRemindersContent,
    val flashHandler: (FlashNotification) -> Unit,
) {
    val title: String get() = content.title
}
