package mapping

import app.domain.activities.ActivityWeeklyStatus

/** One item per workout of the week, done ones first: the completed count, then the rest scheduled. */
fun toWorkoutItems(status: ActivityWeeklyStatus): List<Boolean> =
    List(maxOf(status.timesScheduled, status.timesCompleted)) { it < status.timesCompleted }
