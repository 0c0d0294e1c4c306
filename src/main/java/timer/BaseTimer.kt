/*
 * Shared base for timers that keeps configuration, an elapsed counter and a play state, while
 * subclasses drive elapsed through start and stop. updateState logs each new state and forwards it
 * to onStateChanged. isFinished checks elapsed against duration according to countMode.
 */
package timer

import app.session.AppSupport

abstract class BaseTimer(
    val duration: Int,
    val countMode: CountMode,
    val autoPause: Boolean,
    val onTick: (elapsed: Long) -> Unit,
    private val onStateChanged: (newState: TimerState) -> Unit,
) {
    private var state: TimerState = TimerState.PLAYING
        set(value) {
            field = value
            val newState: TimerState = value
            AppSupport.graph.logger.logInfo(TAG, "newState: $newState")
            onStateChanged.invoke(value)
        }

    var elapsed: Long = 0

    abstract fun start()

    abstract fun stop()

    abstract val isRunning: Boolean

    val isFinished: Boolean
        get() = when (countMode) {
            CountMode.COUNT_UP -> elapsed >= duration
            CountMode.COUNT_DOWN -> {
                // Elapsed starts at 0, so COUNT_DOWN reads as finished until elapsed is set
                // positive.
                elapsed <= 0
            }
        }

    fun updateState(
        newState: TimerState,
    ) {
        state = newState
    }

    companion object {
        private const val TAG: String = "NativeTimer"
    }
}
