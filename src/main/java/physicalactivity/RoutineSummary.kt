package physicalactivity

import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.date.LocalDate

/** An activity as a routine's sheet shows it. */
typealias RoutineSummary = ActivityItem

/** What the activity is filtered by: its workout type, or none for a run/walk. */
val ActivityItem.filter: ActivityFilter get() = kind

/** The day the activity is for. */
val ActivityItem.activityDay: LocalDate get() = date
