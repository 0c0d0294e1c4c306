/*
 * Regenerates the future day schedules when invoked, marking the change as a preferences update.
 */
package exakt.mobile.schedule

import app.schedule2.StageChangeTrigger
import app.schedule2.regenerateFutureDaySchedules

class SaveTortaLinLambda {
    suspend operator fun invoke() {
        regenerateFutureDaySchedules(StageChangeTrigger.PREFERENCES_UPDATE)
    }
}
