/*
 * Main call to action on the summary: a label, the routine key and the reported display mode and
 * effort level, plus a destination that may be null.
 */
package app.workoutsummary

import report.EffortLevel
import report.PlanDisplayMode

data class MainCta(
    val label: String,
    val routineId: String,
    val reportedTechniqueControl: PlanDisplayMode,
    val reportedEffortLevel: EffortLevel,
    val destination: Destination?
) {
    companion object {
        /**
         * Lets callers use the names title, routineKey and displayMode, passing every argument
         * positionally in declared order.
         */
        operator fun invoke(title: String, routineKey: String, displayMode: PlanDisplayMode, effortLevel: EffortLevel, destination: Destination?) =
            MainCta(title, routineKey, displayMode, effortLevel, destination)
    }
}
