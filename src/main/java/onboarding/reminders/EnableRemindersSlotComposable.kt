/*
 * Shows the reminder settings screen, imported under a local alias, driven by the host's alarm
 * warning controller.
 */
package onboarding.reminders

import androidx.compose.runtime.Composable
import app.reminders2.ReminderScreen as showReminderSettings

class EnableRemindersSlotComposable(private val host: EnableRemindersHost) {
    @Composable
    operator fun invoke() {
        showReminderSettings(host.controller)
    }
}
