package app.routine

import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance

/** A stage's routine as its row shows it: its duration under the title, how often beside it. */
fun ActivityDetails(
    filters: ActivityFilter,
    title: String,
    frequency: String,
    duration: String,
    importance: PhysicalActivityImportance,
) = ActivityDetails(
    type = filters, title = title, isEditable = false, isDeletable = false, isHidden = false, isPinned = false,
    importance = importance, subtitle = duration, caption = frequency,
)
