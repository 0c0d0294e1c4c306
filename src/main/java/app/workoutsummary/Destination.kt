/*
 * Sealed navigation targets: reminders and subscriptions as singletons, next level carrying
 * routine id, display mode and effort level.
 */
package app.workoutsummary

import report.EffortLevel
import report.PlanDisplayMode

sealed class Destination {
    data object RemindersDestination : Destination()
    data object SubscriptionsDestination : Destination()
    data class NextLevelDestination(
        val routineId: String,
        val techniqueControl: PlanDisplayMode,
        val effortLevel: EffortLevel
    ) : Destination()
}
