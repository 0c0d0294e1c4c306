/*
 * Continues a timer controls step by calling play() on the shared state.
 */
package repetitions

suspend fun SharedRepetitionsExerciseState.onTimerControlsStepContinuation() {
    this.play()
}
