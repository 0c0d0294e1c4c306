package app.schedule2

/** [getActivityScheduleInCurrentWeek] called on its context. */
internal suspend fun GetActivityScheduleInCurrentWeekContext.getActivityScheduleInCurrentWeek(activityId: String): ScheduleState =
    getActivityScheduleInCurrentWeek(this, activityId)

/** The context with its defaults, as the callers that pass no argument (null) build it. */
internal fun GetActivityScheduleInCurrentWeekContext(@Suppress("UNUSED_PARAMETER") defaults: Nothing?) = GetActivityScheduleInCurrentWeekContext()
