/*
 * Concrete timer that adds or subtracts one from elapsed each second on a java.util.Timer thread
 * and passes the result to onTick. start creates that thread, stop cancels it, and isRunning
 * reports whether one is held. With the defaults it counts up against 1800.
 */
package timer

import app.session.AppSupport
import java.util.Timer
import java.util.TimerTask

typealias TimerOnTick = (elapsed: Long) -> Unit

typealias TimerOnStateChanged = (newState: TimerState) -> Unit

class NativeTimer(
    duration: Int = 1800,
    countMode: CountMode = CountMode.COUNT_UP,
    onTick: TimerOnTick,
    onStateChanged: TimerOnStateChanged = {},
) : BaseTimer(
    duration = duration,
    countMode = countMode,
    autoPause = false,
    onTick = onTick,
    onStateChanged = onStateChanged
) {
    private var timer: Timer? = null

    // Clearing the reference makes isRunning false; repeat calls do nothing.
    override fun stop() {
        timer?.cancel()
        timer = null
    }

    override val isRunning: Boolean
        get() = timer != null

    override fun start() {
        val newTimer = Timer("NativeTimer", false)
        // The first tick comes after one second, then every second at a fixed rate; onTick runs on
        // this thread.
        newTimer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    when (countMode) {
                        CountMode.COUNT_UP -> elapsed++
                        CountMode.COUNT_DOWN -> elapsed--
                    }
                    onTick.invoke(elapsed)
                    if (autoPause && isFinished) {
                        AppSupport.graph.logger.logInfo(TAG, "pause")
                        updateState(TimerState.PAUSED)
                        stop()
                    }
                }
            },
            1000L,
            1000L
        )
        timer = newTimer
    }

    companion object {
        private const val TAG: String = "NativeTimer"
    }
}
