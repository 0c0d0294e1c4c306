/*
 * Route string for one routine: RehabAssessmentRoute's pattern followed by the id.
 */
package app.rehab3

import app.navigation.Destination

data class RehabWorkoutAssessmentScreenDestination(val routineId: String) : Destination {
  override val value: String
    get() = "rehab_workout_assessment/$routineId"
}
