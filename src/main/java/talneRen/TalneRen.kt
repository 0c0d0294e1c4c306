/*
 * Drives a hold exercise's step timer through workoutTimer and keeps the main control and playing
 * flag of timerControls matching it. The suspending methods make their control changes on the main
 * context.
 */
package talneRen

import timer.ui.ControlState
import coroutines.CoroutineContexts
import timer.controls.ExerciseEvent
import app.session.AppSupport
import app.timer.TimerController
import app.sound.StepsState

abstract class SharedTalneRen(val details: HoldExerciseDetails) : TimerController() {
    abstract val timerControls: ControlState
    abstract val workoutTimer: StepsState
    val hardwareManager = AppSupport.graph.hardwareManager

    override fun start() {
        timerControls.setMainControl(ExerciseEvent.Play)
        workoutTimer.exercise.start()
    }

    /**
     * Pause is shown before the await, so the control reads Pause until the step's awaitNext
     * returns.
     */
    override suspend fun play() {
        CoroutineContexts.runOnMain {
            timerControls.setMainControl(ExerciseEvent.Pause)
            timerControls.setPlaying(true)
        }
        workoutTimer.exercise.awaitNext()
    }

    suspend fun next() {
        // Only the playing flag is set here, and the main control stays as it was.
        workoutTimer.next()
        CoroutineContexts.runOnMain {
            timerControls.setPlaying(true)
        }
    }

    suspend fun restart() {
        workoutTimer.restart()
        CoroutineContexts.runOnMain {
            timerControls.setMainControl(ExerciseEvent.Play)
            timerControls.setPlaying(false)
        }
    }

    override fun reset() {
        val timer = workoutTimer
        // Resets the step under the cursor and makes it currentStep again, then shows Play with
        // playing off.
        val exercise = timer.cursor.value.current()
        exercise.reset()
        timer.currentStep = exercise
        timerControls.setMainControl(ExerciseEvent.Play)
        timerControls.setPlaying(false)
    }

    /**
     * Waiting for completion runs play, so it also sets the Pause control.
     */
    override suspend fun waitForCompletion() = play()

    /** Holds the current step's timer, with play shown to resume it. */
    override fun pause() {
        workoutTimer.exercise.timer.pause()
        timerControls.setMainControl(ExerciseEvent.Play)
        timerControls.setPlaying(false)
    }
}
