/*
 * Continues timer controls by calling restart() on the shared exercise state.
 */
package repetitions

suspend fun SharedRepetitionsExerciseState.onTimerControlsContinuation() {
    this.restart()
}
