/*
 * Creates a scheduling context and returns groups for its selected training plan, branching on
 * prevention or rehab.
 */
package app.schedule2

import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

suspend fun planScheduleCoroutine() = CreateGroupsForSchedulingContext().run {
    when (val plan = selectedTrainingPlan) {
        is TrainingPlan.Prevention -> getGroupsForPrevention(this, plan)
        is TrainingPlan.Rehab -> getGroupsForRehab(this)
    }
}
