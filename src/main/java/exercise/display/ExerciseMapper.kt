/*
 * Turns a shared-domain Exercise into display models. toSetsBlock wraps toDisplayItem under a
 * localized heading, and toDisplayItem picks a hold or repetitions layout. buildRestInfo adds the
 * rest text, and formatTime fills localized templates with a seconds count.
 */
package exercise.display

import exakt.mobile.shared.domain.exercise.Exercise
import localization.LocalizedStringsProvider

internal fun Exercise.toSetsBlock(): ExerciseSetsBlock {
    return ExerciseSetsBlock(
        title = LocalizedStringsProvider.get().exercise.setsBlockTitle,
        content = toDisplayItem(),
    )
}

internal fun Exercise.toDisplayItem(): ExerciseDisplayItem {

    val repetitionsItem = ExerciseItem.Repetitions(
        title = "${repetitions}x"
    )

    val hold = holdSeconds

    // A positive hold wins: with repetitions 10 and holdSeconds 20, the rows read "10x" and "20s".
    // A null or 0 hold falls back to the sets row, for example "3x".
    return if (hold != null && hold > 0) {
        ExerciseDisplayItem.Hold(
            repetitionsItem = repetitionsItem,
            holdItem = ExerciseItem.Hold(
                title = "${hold}s"
            ),
            restInfo = buildRestInfo(
                isHold = true
            )
        )
    } else {
        ExerciseDisplayItem.Repetitions(
            repetitionsItem = repetitionsItem,
            setsItem = ExerciseItem.Sets(
                title = "${sets}x"
            ),
            restInfo = buildRestInfo(
                isHold = false
            )
        )
    }
}

internal fun Exercise.buildRestInfo(
    isHold: Boolean,
): ExerciseRestInfo? {

    val message = if (isHold) {
        formatTime(
            seconds = restSeconds,
            template = LocalizedStringsProvider.get().exercise.holdRestMessage
        )
    } else {
        formatTime(
            seconds = restSeconds,
            template = LocalizedStringsProvider.get().exercise.repetitionsRestMessage
        )
    }

    // Zero or negative rest yields null, so no rest info appears. Otherwise the highlight repeats
    // the seconds through its own template.
    return if (restSeconds > 0) {
        ExerciseRestInfo(
            message = message,
            highlights = listOf(
                formatTime(
                    seconds = restSeconds,
                    template = LocalizedStringsProvider.get().exercise.restHighlight
                )
            )
        )
    } else {
        null
    }
}

/**
 * Replaces the "<time>" placeholder with the bare number, so 30 seconds inserts "30".
 */
internal fun formatTime(seconds: Int, template: String): String {
    return LocalizedStringsProvider.format(
        formatString = template,
        replace = mapOf("<time>" to "$seconds")
    )
}
