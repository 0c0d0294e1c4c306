/*
 * Suspending loader that builds the reminders settings content from a fresh
 * GetRemindersContentContext; RemindersViewModel hands it to RemindersLoadCoroutine.
 */
package reminders

import app.graph.Registry
import app.settings2.GetRemindersContentContext
import app.settings2.SettingsRemindersContent
import app.settings2.getSettingsRemindersContent

internal class ContentFunctionRef(
    private val receiver: Any?,
) : suspend () -> SettingsRemindersContent {
    override suspend fun invoke(): SettingsRemindersContent {
        // The context is built with its defaults every time.
        val ctx = GetRemindersContentContext()
        // Suspends until the content is ready.
        return ctx.getSettingsRemindersContent()
    }
}
