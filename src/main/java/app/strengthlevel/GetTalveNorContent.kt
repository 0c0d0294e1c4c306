package app.strengthlevel

import app.nextlevel.UpdatingPlanContent

/**
 * Returns the details content of a specific strength activity.
 *
 * @param activityId - The id of the activity to get the details content for
 */
suspend fun getTalveNorContent(
    context: GetTalveNorContentContext,
    activityId: String
): TalveNorContent {
    // The activity is loaded first because header and levels both derive from it; the three
    // lookups run one after another.
    val preventionActivity = context.preventionActivity(activityId)
    val headerContent = context.headerContent(preventionActivity)
    val levels = context.levelsBlockContent(preventionActivity)
    // Title and description come from the localized strings alone, not from the activity.
    val updatingYourPlanContent = context.localizedStrings.preventionUpdatingYourPlan.let {
        UpdatingPlanContent(
            title = it.title,
            description = it.description
        )
    }

    return TalveNorContent(
        activityId = activityId,
        headerContent = headerContent,
        levels = levels,
        updatingYourPlanContent = updatingYourPlanContent
    )
}
