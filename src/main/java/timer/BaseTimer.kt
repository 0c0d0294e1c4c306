package timer

import app.session.AppSupport

abstract class BaseTimer(
    protected val duration: Int,
    protected val countMode: CountMode,
    protected val autoPause: Boolean,
    protected val onTick: (elapsed: Long) -> Unit,
    private val onStateChanged: (newState: TimerState) -> Unit,
) {
    /**
     * The initial PLAYING bypasses the setter, so onStateChanged is not called for it.
     */
    private var state: TimerState = TimerState.PLAYING
        set(value) {
            // The field is written before logging and the callback, so both see the new state.
            // Assigning the same value again still notifies.
            field = value
            val newState: TimerState = value
            AppSupport.graph.logger.logInfo(TAG, "newState: $newState")
            onStateChanged.invoke(value)
        }

    protected var elapsed: Long = 0

    protected abstract fun start()

    protected abstract fun stop()

    protected abstract val isRunning: Boolean

    protected val isFinished: Boolean
        get() = when (countMode) {
            CountMode.COUNT_UP -> elapsed >= duration
            CountMode.COUNT_DOWN -> {
                elapsed <= 0
            }
        }

    protected fun updateState(
        newState: TimerState,
    ) {
        state = newState
    }

    companion object {
        private const val TAG: String = "NativeTimer"
    }
}
