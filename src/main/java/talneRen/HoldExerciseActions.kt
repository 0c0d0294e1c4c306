package talneRen

import timer.ui.TimerControlState

/**
 * reset casts the current step to this type, so steps must implement it.
 */
interface HoldExerciseActions {
    fun start()
    suspend fun awaitNext()

    val timer: TimerControlState

    /** Whether the step's timer is under way. */
    fun isRunning(): Boolean

    fun reset()

    /** Runs the step until its timer is done. */
    suspend fun play() = awaitNext()
}
