/*
 * Maps a technique and effort pair to a strength tip, paired with the generic weltaRioMore string,
 * by picking one cell of a three-by-three table of localized strings.
 */
package app.workoutsummary

import app.assessment.WorkoutSummaryInput
import localization.LocalizedStringsProvider

/**
 * Destructures the input's first two components and indexes by enum ordinal, so both enums need at
 * most three constants; technique ordinal 1 with effort ordinal 2 yields
 * strengthTipMidControlHardEffort, and an ordinal of 3 throws IndexOutOfBoundsException.
 */
internal val SummaryDetailMapper = { (technique, effort): WorkoutSummaryInput ->
    val localizedStrings = LocalizedStringsProvider.get()
    WorkoutSummaryTip(
        localizedStrings.generic.weltaRioMore,
        // Rows follow the technique level, columns the effort level.
        listOf(
            localizedStrings.preventionWorkoutSummary.run { listOf(strengthTipLittleControlLittleEffort, strengthTipLittleControlMidEffort, strengthTipLittleControlHardEffort) },
            localizedStrings.preventionWorkoutSummary.run { listOf(strengthTipMidControlLittleEffort, strengthTipMidControlMidEffort, strengthTipMidControlHardEffort) },
            localizedStrings.preventionWorkoutSummary.run { listOf(strengthTipFullControlLittleEffort, strengthTipFullControlMidEffort, strengthTipFullControlHardEffort) }
        )[technique.ordinal][effort.ordinal]
    )
}
