/*
 * Title plus the mobility activity's weekly status, used only in the scheduled case.
 */
package app.galtetra

import app.domain.activities.ActivityWeeklyStatus

data class MobilityWeeklyProgress(
    val title: String,
    val weeklyStatus: ActivityWeeklyStatus,
)
