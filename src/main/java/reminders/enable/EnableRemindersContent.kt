/*
 * Holds the texts, reminders content and continue action shown when enabling reminders.
 */
package reminders.enable

import reminders2.RemindersContent

data class EnableRemindersContent(
    val title: String,
    val introduction: String,
    val description: String,
    val remindersContent: RemindersContent,
    val cta: MainCTA,
)
