package app.area.ui

import app.domain.activities.ActivityWeeklyStatus
import app.weeklyprogress.WeekStatus

val WeekStatus.NoTimeInWeek.subtitle: String get() = description

val WeekStatus.ScheduledWorkouts.subtitle: String get() = description

/** The week's workouts: those done of those scheduled. */
val WeekStatus.ScheduledWorkouts.workouts: ActivityWeeklyStatus get() = weeklyStatus
