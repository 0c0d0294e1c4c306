/*
 * Suspending wrapper that only calls next() on the given exercise state.
 */
package app.repetitions.ui

suspend fun CompleteStepCoroutine(state: RepetitionsExerciseState) {
    state.next()
}
