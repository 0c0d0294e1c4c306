package talneRen

import app.session.AppSupport
import coroutines.CoroutineContexts
import localization.LocalizedStringsProvider
import timer.ui.TimerState

/**
 * A hold: a 3-2-1 count on an overlay, then the hold countdown.
 */
abstract class HoldExerciseStepState(index: Int) : HoldExerciseActions {

    abstract val timerState: TimerState

    val hardwareManager = AppSupport.getGraph().hardwareManager

    abstract val isSoundEnabled: Boolean

    fun isTimed(): Boolean = isSoundEnabled

    /**
     * Leaves the overlay hidden and the hold stopped at its full time.
     */
    override fun start() {
        timerState.visible = false
        timer.reset()
    }

    override fun isRunning() = timer.isActive() || timerState.timer.isRunning()

    /**
     * Leaves the hold stopped and the overlay visible, back at its first count.
     */
    override fun reset() {
        timer.reset()
        timerState.timer.reset()
        val seconds = timerState.maxTicks
        timerState.label = if (seconds > 0) seconds.toString() else LocalizedStringsProvider.get().timer.countOverlayGo
        timerState.visible = true
    }

    override suspend fun play() {
        CoroutineContexts.runInContext {
            timerState.visible = true
            timerState.timer.start()
        }
        // The count runs first, then the overlay goes and the hold itself runs.
        timerState.timer.await()
        CoroutineContexts.runInContext {
            timerState.visible = false
            timer.start()
        }
        timer.waitForCompletion()
    }

    override suspend fun awaitNext() = play()
}
