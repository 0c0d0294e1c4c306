/*
 * Gathers the inputs that getWorkoutsForTodayBlockContent reads. Each input defaults to the
 * app-wide graph, a schedule fetcher or a mapping function, so a caller can replace any single
 * one.
 */
package re

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import physicalactivity.ActivityItem
import physicalactivity.PhysicalActivityItemContext
import physicalactivity.mapToPhysicalActivityItem
import domain.restingperiod.isInInitialRestingPeriod
import app.schedule2.WeekSchedule2
import app.schedule2.CurrentWeekScheduleFetcher
import app.session.AppSupport

/**
 * Defaults are evaluated when the context is constructed, so today is fixed at that point. The
 * default toPhysicalActivityItem uses this same today, so a date passed in also drives activity
 * mapping.
 */
internal data class GetWorkoutsForTodayBlockContentContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
    val currentWeekSchedule: suspend () -> WeekSchedule2 = CurrentWeekScheduleFetcher(),
    val toPhysicalActivityItem: suspend (Activity.Physical) -> ActivityItem = { physical ->
        mapToPhysicalActivityItem(
            context = PhysicalActivityItemContext(),
            physical = physical,
            today = today,
        )
    },
    val isInitialRestingPeriod: suspend () -> Boolean = ::isInInitialRestingPeriod,
)
