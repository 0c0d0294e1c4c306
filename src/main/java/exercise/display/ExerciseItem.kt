/*
 * Display rows with a title and a subtitle. Each subtitle defaults to localized text fetched when
 * the row is constructed, so callers usually pass only the title.
 */
package exercise.display

import localization.LocalizedStringsProvider

sealed class ExerciseItem {

    data class Repetitions(
        val title: String,
        val subtitle: String = LocalizedStringsProvider.get().exercise.repetitionsSubtitle,
    ) : ExerciseItem()

    data class Sets(
        val title: String,
        val subtitle: String = LocalizedStringsProvider.get().exercise.setsSubtitle,
    ) : ExerciseItem()

    data class Hold(
        val title: String,
        val subtitle: String = LocalizedStringsProvider.get().exercise.holdSubtitle,
    ) : ExerciseItem()
}
