/*
 * Rest text for an exercise: a message plus highlight strings.
 */
package exercise.display

data class ExerciseRestInfo(
    val message: String,
    val highlights: List<String>,
)
