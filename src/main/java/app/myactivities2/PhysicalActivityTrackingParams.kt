/*
 * Carries the values trackPhysicalActivityClicked turns into event parameters.
 */
package app.myactivities2

import exakt.mobile.shared.domain.activities.ActivityFilter

data class PhysicalActivityTrackingParams(
    val routineId: String,
    val type: ActivityFilter,
    val section: ActivityPeriod
)
