/*
 * Maps a technique and effort pair to a core tip next to the generic weltaRioMore string, choosing
 * from a three-by-three grid of localized strings.
 */
package app.workoutsummary

import app.assessment.WorkoutSummaryInput
import localization.LocalizedStringsProvider

/**
 * All nine strings are read on each call before indexing; ordinals pick the cell, e.g. technique 0
 * and effort 0 give coreTipLittleControlLittleEffort, while any ordinal above 2 throws
 * IndexOutOfBoundsException.
 */
internal val SummaryFooterMapper = { (technique, effort): WorkoutSummaryInput ->
    val localizedStrings = LocalizedStringsProvider.get()

    WorkoutSummaryTip(
        localizedStrings.generic.weltaRioMore,
        // Rows follow the technique level, columns the effort level.
        listOf(
            localizedStrings.preventionWorkoutSummary.run { listOf(coreTipLittleControlLittleEffort, coreTipLittleControlMidEffort, coreTipLittleControlHardEffort) },
            localizedStrings.preventionWorkoutSummary.run { listOf(coreTipMidControlLittleEffort, coreTipMidControlMidEffort, coreTipMidControlHardEffort) },
            localizedStrings.preventionWorkoutSummary.run { listOf(coreTipFullControlLittleEffort, coreTipFullControlMidEffort, coreTipFullControlHardEffort) }
        )[technique.ordinal][effort.ordinal]
    )
}
