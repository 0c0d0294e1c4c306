/*
 * Handles a done action by delegating to the shared state's next().
 */
package repetitions

suspend fun SharedRepetitionsExerciseState.handleDoneActionContinuation() {
    next()
}
