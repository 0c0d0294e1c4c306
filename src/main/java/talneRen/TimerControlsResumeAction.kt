/*
 * Resuming plays the current step and shows Pause until its awaitNext returns.
 */
package talneRen

suspend fun SharedTalneRen.timerControlsResumeAction() {
    play()
}
