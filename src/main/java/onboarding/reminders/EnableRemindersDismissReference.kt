/*
 * Invoked like a function, it asks the shared navigator to go back one screen.
 */
package onboarding.reminders

import app.container.AppContainer

class EnableRemindersDismissReference(private val host: EnableRemindersHost) : () -> Unit {
    override fun invoke() {
        AppContainer.navigator().goBack()
    }
}
