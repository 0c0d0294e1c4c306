/*
 * Maps a technique and effort pair to a mobility tip plus the generic weltaRioMore string, taken
 * from a three-by-three table of localized strings.
 */
package app.workoutsummary

import app.assessment.WorkoutSummaryInput
import localization.LocalizedStringsProvider

/**
 * Lookup uses enum ordinals directly, so the order of enum constants decides the tip: technique 2
 * with effort 1 gives mobilityTipFullControlMidEffort; an ordinal of 3 or more throws
 * IndexOutOfBoundsException.
 */
internal val SummaryHeadlineMapper = { (technique, effort): WorkoutSummaryInput ->
    val localizedStrings = LocalizedStringsProvider.get()
    WorkoutSummaryTip(
        localizedStrings.generic.weltaRioMore,
        // Rows follow the technique level, columns the effort level.
        listOf(
            localizedStrings.preventionWorkoutSummary.run { listOf(mobilityTipLittleControlLittleEffort, mobilityTipLittleControlMidEffort, mobilityTipLittleControlHardEffort) },
            localizedStrings.preventionWorkoutSummary.run { listOf(mobilityTipMidControlLittleEffort, mobilityTipMidControlMidEffort, mobilityTipMidControlHardEffort) },
            localizedStrings.preventionWorkoutSummary.run { listOf(mobilityTipFullControlLittleEffort, mobilityTipFullControlMidEffort, mobilityTipFullControlHardEffort) }
        )[technique.ordinal][effort.ordinal]
    )
}
