/*
 * Groups one exercise's display rows. Every variant carries a repetitions row and optional rest
 * info, plus either a sets row (Repetitions) or a hold row (Hold), as chosen by toDisplayItem.
 */
package exercise.display

sealed class ExerciseDisplayItem {

    abstract val repetitionsItem: ExerciseItem.Repetitions

    abstract val restInfo: ExerciseRestInfo?

    data class Repetitions(
        override val repetitionsItem: ExerciseItem.Repetitions,
        val setsItem: ExerciseItem.Sets,
        override val restInfo: ExerciseRestInfo?,
    ) : ExerciseDisplayItem()

    data class Hold(
        override val repetitionsItem: ExerciseItem.Repetitions,
        val holdItem: ExerciseItem.Hold,
        override val restInfo: ExerciseRestInfo?,
    ) : ExerciseDisplayItem()
}
