/*
 * Holds the discard-session dialog's context and its localized title and description, read once
 * when each instance is built.
 */
package app.runningsession.state

import localization.LocalizedStringsProvider

abstract class PromptViewBase(val context: DiscardRunningSessionDialogStateContext) {
    val title = LocalizedStringsProvider.get().runningSession.discardSessionTitle
    val description = LocalizedStringsProvider.get().runningSessionPrompts.discardSessionDescription
}
