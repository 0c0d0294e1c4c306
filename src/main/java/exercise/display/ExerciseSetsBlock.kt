/*
 * Titled section holding one exercise's display item, built by toSetsBlock.
 */
package exercise.display

data class ExerciseSetsBlock(
    val title: String,
    val content: ExerciseDisplayItem,
)
