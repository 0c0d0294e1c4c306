/*
 * Bundles the inputs for building reminders content, defaulting to app-wide services so callers or
 * tests can substitute either.
 */
package app.settings2

import app.locator.appSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import reminders2.RemindersContent
import reminders2.GetRemindersContentContext as RemindersContentContext
import reminders2.getRemindersContent

data class GetRemindersContentContext(
    val localizedStrings: LocalizedStrings = appSupport.localizedStrings,
    val remindersContent: suspend () -> RemindersContent = {
        getRemindersContent(RemindersContentContext())
    },
)
