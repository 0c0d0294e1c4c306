package timer.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import states.TimerState
import timing.TimerMode

/**
 * Count-down timer state kept in Compose snapshot state.
 */
class TimerState2(initialSeconds: Int) : TimerState(initialSeconds, TimerMode.COUNT_DOWN) {
    // Starts from the timer's seconds for the first mode and from zero for the second.
    val seconds = mutableIntStateOf(
        timer.value.let { value ->
            when (value.mode.ordinal) {
                0 -> value.seconds
                1 -> 0L
                else -> throw NoWhenBranchMatchedException()
            }
        }.toInt()
    )
    /**
     * Snapshot state, so calls to isRunning() during composition are re-read when the timer starts
     * or stops.
     */
    private val running: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The overrides write into snapshot state so that readers such as TimerContainer recompose on
     * every tick.
     */
    override fun setSeconds(seconds: Int) {
        this.seconds.intValue = seconds
    }

    override fun setRunning(running: Boolean) {
        this.running.value = running
    }

    fun isRunning() = running.value
}
