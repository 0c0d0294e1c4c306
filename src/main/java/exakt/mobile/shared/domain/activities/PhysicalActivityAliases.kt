package exakt.mobile.shared.domain.activities

fun Activity.Physical.duration(): Int = duration

fun Activity.Physical.isDeprecated(): Boolean = hasReference()

suspend fun getActivitiesDeprecatedBy(
    context: app.domain.activities.GetActivitiesDeprecatedByContext,
    activity: Activity.Physical,
): List<Activity.Physical> = context.getActivitiesDeprecatedBy(activity)
