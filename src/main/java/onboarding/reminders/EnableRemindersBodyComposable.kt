/*
 * Renders the host's body text together with its call-to-action label through LabeledText.
 */
package onboarding.reminders

import androidx.compose.runtime.Composable

class EnableRemindersBodyComposable(private val host: EnableRemindersHost) {
    @Composable
    operator fun invoke() {
        LabeledText(host.bodyText, host.ctaLabel)
    }
}
