package app.activitylevel

import activitylevel.addActivityLevel

/** Stores [level] as the activity's level from today: its next workouts and weeks are at that level. */
suspend fun setActivityLevel(activityId: String, level: Int) = addActivityLevel(activityId, level)
