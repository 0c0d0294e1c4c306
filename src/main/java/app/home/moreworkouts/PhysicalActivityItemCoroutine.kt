/*
 * Maps a physical activity to an ActivityItem for the given date, creating a fresh default
 * PhysicalActivityItemContext on every call.
 */
package app.home.moreworkouts

import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import physicalactivity.PhysicalActivityItemContext
import physicalactivity.mapToPhysicalActivityItem

internal suspend fun physicalActivityItemCoroutine(item: Activity.Physical, date: LocalDate) = mapToPhysicalActivityItem(PhysicalActivityItemContext(), item, date)
