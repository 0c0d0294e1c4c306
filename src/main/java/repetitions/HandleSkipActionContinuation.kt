/*
 * Handles a skip action by delegating to the shared state's next().
 */
package repetitions

suspend fun SharedRepetitionsExerciseState.handleSkipActionContinuation() {
    next()
}
