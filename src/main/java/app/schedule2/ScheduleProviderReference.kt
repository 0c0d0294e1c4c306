/*
 * Wraps a TrialProvider so that invoking it returns the provider's current Trial.
 */
package app.schedule2

import app.trial.Trial
import app.trial.TrialProvider

class ScheduleProviderReference(private val scheduleProvider: TrialProvider) {
    suspend operator fun invoke(): Trial? {
        return scheduleProvider.getTrial()
    }
}
