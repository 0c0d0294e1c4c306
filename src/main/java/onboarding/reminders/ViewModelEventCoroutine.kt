/*
 * Loads content through the given loader and wraps it, with the application context and onEvent,
 * into an EnableRemindersHost that becomes the state.
 */
package onboarding.reminders

import reminders.enable.EnableRemindersContent

suspend fun EnableRemindersViewModel.ViewModelEventCoroutine(loadContent: suspend () -> EnableRemindersContent) {

	val theContent = loadContent()

	val initial = EnableRemindersHost(
		theContent,
		applicationContext,
		this::onEvent
	)

	state.value = initial
}
