package states

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import timing.TimerMode

/**
 * A timer of whole seconds: it counts down from its seconds to zero, or up from zero to them, one
 * [tick] a second while it runs, and stops when it gets there. Subclasses show the value and the
 * running state through [setSeconds] and [setRunning].
 */
abstract class TimerState(val initialSeconds: Int, val mode: TimerMode) {

    /** The timer's set-up: how it counts and the seconds it was given. */
    data class Clock(val mode: TimerMode, val seconds: Long)

    val timer: State<Clock> = mutableStateOf(Clock(mode, initialSeconds.toLong()))

    private val startValue: Int get() = if (mode == TimerMode.COUNT_DOWN) initialSeconds else 0
    private var value = startValue
    private var running = false
    private val finished = MutableStateFlow(false)

    abstract fun setSeconds(seconds: Int)

    abstract fun setRunning(running: Boolean)

    fun isFinished(): Boolean = if (mode == TimerMode.COUNT_DOWN) value <= 0 else value >= initialSeconds

    /** Starts or resumes counting; a finished timer stays where it is. */
    fun start() {
        running = !isFinished()
        setRunning(running)
    }

    fun pause() {
        running = false
        setRunning(false)
    }

    /** Back to the first value, stopped. */
    fun reset() {
        pause()
        value = startValue
        finished.value = false
        setSeconds(value)
    }

    /** One second on; the timer stops once it is finished. */
    fun tick() {
        if (!running || isFinished()) return
        value += if (mode == TimerMode.COUNT_DOWN) -1 else 1
        setSeconds(value)
        if (isFinished()) finished.value = true
    }

    /** Suspends until the timer has finished. */
    suspend fun await() {
        finished.first { it }
    }
}
