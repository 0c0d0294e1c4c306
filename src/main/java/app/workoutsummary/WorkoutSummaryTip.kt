/*
 * Title and description of the tip shown in a workout summary.
 */
package app.workoutsummary

data class WorkoutSummaryTip(
    val title: String,
    val description: String,
)
