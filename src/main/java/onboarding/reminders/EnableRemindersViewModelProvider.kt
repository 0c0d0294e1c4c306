/*
 * Holds the navigation arguments and the application so ViewModelFactory can construct
 * EnableRemindersViewModel on demand. Each invocation creates a new instance.
 */
package onboarding.reminders

import android.app.Application
import app.schedule2.InjuryDay

class EnableRemindersViewModelProvider(
    private val planId: String,
    private val injuryDay: InjuryDay,
    private val application: Application
) : () -> EnableRemindersViewModel {
    override fun invoke(): EnableRemindersViewModel =
        EnableRemindersViewModel(planId, injuryDay, application)
}
