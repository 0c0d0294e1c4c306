package talneRen

import timer.ui.TimerControlState

/**
 * reset casts the current step to this type, so steps must implement it.
 */
interface HoldExerciseActions {
    fun start()
    suspend fun awaitNext()

    val timer: TimerControlState
    val isPaused: Boolean

    fun reset()
}
