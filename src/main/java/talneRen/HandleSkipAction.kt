/*
 * Skipping moves the timer to its next step and marks the controls as playing.
 */
package talneRen

suspend fun SharedTalneRen.handleSkipAction() {
    next()
}
