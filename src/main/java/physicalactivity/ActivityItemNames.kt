package physicalactivity

import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance

// The activity row's fields under the names the activity rows read.
val ActivityItem.type: ActivityFilter get() = kind
val ActivityItem.importance: PhysicalActivityImportance get() = intent
val ActivityItem.caption: String? get() = detail

/** A completed activity is shown as done: tapping it opens what it left (a run's summary). */
val ActivityItem.isHidden: Boolean get() = isCompleted

// The start warning's texts under the names the warning sheet reads.
val ActivityItem.ActivityWarning.subtitle: String get() = message
val ActivityItem.ActivityWarning.highlights: List<String> get() = listItems
val ActivityItem.ActivityWarning.footer: String get() = actionTitle
val ActivityItem.ActivityWarning.hint: String? get() = backActionTitle
