/*
 * Drives a rest countdown through the repetitions tracker interface. playNext starts the countdown
 * and suspends until it completes, play logs and pauses it, and reset restores it. The hardware
 * handler comes from the app graph. The sound preference is read from a Compose State on each
 * call.
 */
package app.repetitions.ui

import androidx.compose.runtime.State
import app.session.AppSupport
import app.tracking3.CommandHandler
import repetitions.ExerciseRepetitionsTracker
import repetitions.SharedRepetitionsExerciseState
import timer.ui.TimerControlState

class NativeTimerController(
    duration: Int,
    private val isSoundEnabledBinding: State<Boolean>,
) : ExerciseRepetitionsTracker {
    val hardwareManager: CommandHandler = AppSupport.graph.hardwareManager
    val timer: TimerControlState = TimerControlState(duration)

    override fun play() {
        // Holds the rest countdown where it is.
        val msg = "pause"
        AppSupport.graph.logger.logInfo("NativeTimer", msg)
        timer.pause()
    }

    /**
     * Runs the rest countdown and suspends until it is done.
     */
    override suspend fun playNext() {
        timer.start()
        timer.waitForCompletion()
    }

    override fun reset() {
        timer.reset()
    }

    /**
     * Reads the current State value on each call rather than a copy taken at construction.
     */
    fun isSoundEnabled(): Boolean = isSoundEnabledBinding.value
}
