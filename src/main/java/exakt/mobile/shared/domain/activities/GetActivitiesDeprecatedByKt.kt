/*
 * Finds the physical activities whose deprecatedBy field holds a given activity's id. For a rehab
 * plan it searches the current stage's physical activities. For a prevention plan it searches the
 * activities of every physical activity group.
 */
package exakt.mobile.shared.domain.activities

import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import app.domain.activities.GetActivitiesDeprecatedByContext

/**
 * Returns activities deprecated by activity
 *
 */
suspend fun GetActivitiesDeprecatedByContext.getActivitiesDeprecatedBy(
    activity: Activity.Physical
): List<Activity.Physical> {
    val activities: List<Activity.Physical> = when(val plan = selectedTrainingPlan) {
        is TrainingPlan.Rehab -> {
            // A rehab plan with no current stage throws instead of returning an empty list.
            val stage = currentStage() ?: throw NullValueException(Stage::class, "")
            stage.activities.filterIsInstance<Activity.Physical>()
        }
        is TrainingPlan.Prevention -> {
            plan.physicalActivityGroups.flatMap { it.activities }
        }
    }

    // No matches yields an empty list.
    return activities.filter { it.deprecatedBy == activity.id }
}
