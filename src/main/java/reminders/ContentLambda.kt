/*
 * Composable that renders content chosen by an integer kind.
 */
package reminders

import androidx.compose.runtime.Composable
import app.ui.status.statusIcon
import app.notification2.NotificationType

internal class ContentLambda(
    private val kind: Int,
    private val content: Any,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 casts content to RemindersViewModel; any other kind casts it to NotificationType.
        when (kind) {
            0 -> RemindersScreen(content as RemindersViewModel)
            else -> statusIcon(content as NotificationType)
        }
    }
}
