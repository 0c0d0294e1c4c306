package routine

import app.routine.ActivityDetails
import exakt.mobile.shared.domain.activities.ActivityFilter

/** What an activity row shows, as the row view reads it: the routine's [ActivityDetails]. */
typealias ActivityContent = ActivityDetails

// The row's states under the names the row view reads: a hidden activity is a completed one, an
// editable one carries a start warning, a pinned one is highlighted, a deletable one can be skipped.
val ActivityDetails.filter: ActivityFilter get() = type
val ActivityDetails.isCompleted: Boolean get() = isHidden
val ActivityDetails.isSkipped: Boolean get() = !isDefault
val ActivityDetails.isFlagged: Boolean get() = isEditable
val ActivityDetails.isHighlighted: Boolean get() = isPinned
val ActivityDetails.canSkip: Boolean get() = isDeletable
