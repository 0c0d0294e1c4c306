package activity.warning

import exakt.mobile.shared.domain.activities.Activity

// Activities that conflict with the given one: those it deprecates plus the
// activities it consists of, without duplicates.
suspend fun GetConflictingActivitiesContext.getConflictingActivities(
    physicalActivity: Activity.Physical
): List<Activity.Physical> {
    // A V2 workout expands to its group's activities; other kinds stay themselves.
    val activities = when(physicalActivity) {
        is Activity.Physical.SelleBex,
        is Activity.Physical.Workout.V1 -> listOf(physicalActivity)
        is Activity.Physical.Workout.V2 -> physicalActivityGroup(physicalActivity).activities
    }

    val deprecated = deprecatedActivities.invoke(physicalActivity)

    // distinct keeps the first occurrence, so deprecated activities lead.
    return (deprecated + activities).distinct()
}
