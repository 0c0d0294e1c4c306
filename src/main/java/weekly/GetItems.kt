package weekly

import app.domain.activities.ActivityWeeklyStatus
import app.notification2.Mode
import app.notification2.ProgressDotsContent

/**
 * One dot for each workout of the week: a large one for each completed, then a small one for each
 * still to do.
 */
fun getItems(status: ActivityWeeklyStatus): ProgressDotsContent = ProgressDotsContent(
    List(status.timesCompleted) { Mode.LARGE } + List((status.timesScheduled - status.timesCompleted).coerceAtLeast(0)) { Mode.SMALL }
)
