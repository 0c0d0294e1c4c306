/*
 * Handles the main call to action on the enable-reminders flow: it waits for the shared exit
 * animation, then binds a navigation event built from the CTA's plan id and injury day.
 */
package onboarding.enableReminders

import app.navigation2.NavigationEvent
import app.container.AppContainer

internal class EnableRemindersCtaCoroutine (
    private val state: SharedEnableRemindersState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.triggerExitAnimation {
            // The CTA values are read inside the callback, so only after the animation has
            // finished.
            val cta = state.reminderContent
            val planId = cta.planId
            val injuryDay = cta.injuryDay
            AppContainer.navigator().bind(NavigationEvent.GarreRo(planId, injuryDay))
        }
    }
}
