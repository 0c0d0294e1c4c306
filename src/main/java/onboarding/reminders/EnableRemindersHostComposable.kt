/*
 * Renders the host's title text with IconText when invoked like a function.
 */
package onboarding.reminders

import androidx.compose.runtime.Composable

class EnableRemindersHostComposable(private val host: EnableRemindersHost) {
    @Composable
    operator fun invoke() {
        IconText(host.titleText)
    }
}
