/*
 * Calls the context's lookup of the physical activities deprecated by the given one.
 */
package exakt.mobile.shared.domain.activities

suspend fun getActivitiesDeprecatedBy(
    context: app.domain.activities.GetActivitiesDeprecatedByContext,
    activity: Activity.Physical,
): List<Activity.Physical> = context.getActivitiesDeprecatedBy(activity)
