/*
 * The timer controls action restarts the steps and shows Play with playing off.
 */
package talneRen

suspend fun SharedTalneRen.onTimerControlsAction() = restart()
