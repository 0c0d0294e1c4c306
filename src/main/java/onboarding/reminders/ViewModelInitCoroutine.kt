package onboarding.reminders

import app.schedule2.InjuryDay
import reminders.enable.GetEnableContentContext as EnableContentContext
import reminders.enable.EnableRemindersContent
import reminders.enable.getEnableRemindersContent

/**
 * Loads the screen's content for the plan [quest] and its [injuryDay] from the graph's strings and
 * the stored reminder.
 */
suspend fun EnableRemindersViewModel.ViewModelInitCoroutine(quest: String, injuryDay: InjuryDay): EnableRemindersContent {

	val ctx = EnableContentContext(
	)
	return getEnableRemindersContent(ctx, quest, injuryDay)
}
