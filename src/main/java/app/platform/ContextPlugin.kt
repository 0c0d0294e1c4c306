package app.platform

import app.graph.Provider
import app.tracking3.CommandHandler
import exakt.mobile.android.ExaktApplication
import feedback.FeedbackHandler

/**
 * Supplies the handler for sound cues and vibration, bound to the application.
 */
class ContextPlugin(private val application: ExaktApplication) : Provider<CommandHandler> {
    override fun get(): CommandHandler = FeedbackHandler(application)
}
