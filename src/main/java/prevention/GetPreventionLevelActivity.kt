/*
 * Finds one prevention level activity by workout id, and throws if none matches.
 */
package prevention

suspend fun getPreventionLevelActivity(
    context: GetPreventionLevelActivityContext,
    name: String,
): PreventionLevelActivity {
    return context.allPreventionActivities().first { it.activity.id == name }
}
