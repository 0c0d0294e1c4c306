/*
 * Two next-level card variants with identical fields, told apart only by their type: advancing to
 * the next level, or the requirements for it. The abstract properties let callers read any card's
 * label, routine id and reported answers without matching the variant.
 */
package app.workoutsummary

import report.EffortLevel
import report.PlanDisplayMode

/**
 * Being sealed, a when over these two subclasses is exhaustive with no else branch.
 */
sealed class NextLevel {
    abstract val label: String
    abstract val routineId: String
    abstract val techniqueControl: PlanDisplayMode
    abstract val effortLevel: EffortLevel

    data class AdvanceToNextLevel(
        override val label: String,
        override val routineId: String,
        override val techniqueControl: PlanDisplayMode,
        override val effortLevel: EffortLevel,
    ) : NextLevel()

    data class RequirementsForNextLevel(
        override val label: String,
        override val routineId: String,
        override val techniqueControl: PlanDisplayMode,
        override val effortLevel: EffortLevel,
    ) : NextLevel()

    /** The next-level cards as the summary builder names their parts: a label and the routine's key. */
    companion object {
        /**
         * The named arguments label and routineId exist only on the nested class constructor, so
         * this resolves to that constructor instead of calling itself.
         */
        fun AdvanceToNextLevel(title: String, routineKey: String, displayMode: PlanDisplayMode, effortLevel: EffortLevel): AdvanceToNextLevel =
            AdvanceToNextLevel(label = title, routineId = routineKey, techniqueControl = displayMode, effortLevel = effortLevel)

        /**
         * Same renaming for the requirements card, resolved to its constructor the same way.
         */
        fun RequirementsForNextLevel(title: String, routineKey: String, displayMode: PlanDisplayMode, effortLevel: EffortLevel): RequirementsForNextLevel =
            RequirementsForNextLevel(label = title, routineId = routineKey, techniqueControl = displayMode, effortLevel = effortLevel)
    }
}
