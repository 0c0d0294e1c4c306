/*
 * Suspend loader that returns the weekly activity status for the given string via
 * getActivityWeeklyStatus.
 */
package app.workoutsummary

import app.domain.activities.ActivityWeeklyStatus
import exakt.mobile.shared.domain.activities.getActivityWeeklyStatus

internal val WorkoutActivityLoader: suspend (String) -> ActivityWeeklyStatus = {
        getActivityWeeklyStatus(it)
    }
