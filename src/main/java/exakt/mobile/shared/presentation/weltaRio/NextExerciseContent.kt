/*
 * Preview of the upcoming exercise, held by a break step's front content as nextUpContent.
 */
package exakt.mobile.shared.presentation.weltaRio

import exercise.display.ExerciseDisplayItem

/**
 * The secondary constructor takes its arguments in another order: preRestHeader becomes label,
 * exerciseHeader becomes name, mediaUrl fills setsBlockContent and preRestExerciseName fills info.
 */
data class NextExerciseContent(
    val label: String,
    val name: String,
    val setsBlockContent: ExerciseDisplayItem,
    val info: HighlightedText,
) {
    /** The same preview, as the player builds it. */
    constructor(preRestHeader: String, preRestExerciseName: HighlightedText, mediaUrl: ExerciseDisplayItem, exerciseHeader: String) :
        this(preRestHeader, exerciseHeader, mediaUrl, preRestExerciseName)
}
