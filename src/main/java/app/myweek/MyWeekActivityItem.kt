/*
 * Holds what the week view shows for one scheduled activity, including its status, importance and
 * the info items built by getMyWeekInfoItemsForActivity; subscribeCta may be null.
 */
package app.myweek

import activity.status.WorkoutStatus
import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.date.LocalDate

data class MyWeekActivityItem(
    val id: String,
    val activityDate: LocalDate,
    val type: ActivityFilter,
    val title: String,
    val duration: String,
    val importance: PhysicalActivityImportance,
    val status: WorkoutStatus,
    val infoItems: List<InfoItem>,
    val isLocked: Boolean,
    val subscribeCta: SubscribeCta?,
)
