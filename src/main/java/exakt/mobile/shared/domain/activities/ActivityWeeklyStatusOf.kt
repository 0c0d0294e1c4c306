package exakt.mobile.shared.domain.activities

import app.domain.activities.ActivityWeeklyStatus

/** A week's status from the workouts completed and the total scheduled. */
fun ActivityWeeklyStatus(completed: Int, total: Int) =
    ActivityWeeklyStatus(timesCompleted = completed, timesScheduled = total)
