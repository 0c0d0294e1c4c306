/*
 * Supplies getEnableRemindersContent with localized strings from the app graph and a suspend
 * loader for reminders content, both replaceable through the constructor.
 */
package reminders.enable

import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import reminders2.GetRemindersContentContext
import reminders2.RemindersContent
import reminders2.getRemindersContent

data class GetEnableContentContext(
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val remindersContent: suspend () -> RemindersContent = {
        getRemindersContent(GetRemindersContentContext())
    }
)
