package onboarding.reminders

import app.schedule2.InjuryDay
import app.session.AppSupport
import reminders.enable.EnableContentContext
import reminders.enable.EnableRemindersContent
import reminders.enable.getEnableRemindersContent

/**
 * Throws NullPointerException when no session is held. Apart from this check, the session value is
 * not used.
 */
suspend fun EnableRemindersViewModel.ViewModelInitCoroutine(quest: String, injuryDay: InjuryDay): EnableRemindersContent {

	val session = AppSupport.graph.session.holder.value
	// Requires an active session before the content is loaded
	session!!
	val ctx = EnableContentContext(
		null
	)
	return ctx.getEnableRemindersContent(quest = quest, injuryDay = injuryDay)
}
