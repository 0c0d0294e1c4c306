/*
 * Drives a repetitions exercise through its steps, keeping the main control, the playing flag and
 * the set slider in line with the current step. Subclasses supply the control state, step holder
 * and slider. Timer steps are played and awaited, while no-op steps mark the end of a set and
 * advance the set count. Suspending paths update the control state through runInContext.
 */
package repetitions

import app.coroutines.runInContext
import app.repetitions.ui.NativeTimerController
import app.repetitions.ui.NoOpTimerController
import app.repetitions.ui.RepetitionsExerciseSteps
import app.session.AppSupport
import app.timer.TimerController
import timer.controls.ExerciseEvent
import timer.ui.ControlState
import timer.ui.SliderState

abstract class SharedRepetitionsExerciseState(
  val details: RepetitionsExerciseDetails
) : TimerController() {
  val hardwareManager = AppSupport.getGraph().hardwareManager

  abstract val stateController: ControlState
  abstract val exerciseHolder: RepetitionsExerciseSteps
  abstract val progression: SliderState

  override fun start() {
    if (exerciseHolder.currentStep is NativeTimerController) {
      stateController.setMainControl(ExerciseEvent.Play)
      exerciseHolder.currentStep.play()
    }
  }

  override suspend fun waitForCompletion() {
    play()
  }

  /**
   * Rewinds to the first step, with the first set and Done shown.
   */
  public override fun reset() {
    val firstStep = exerciseHolder.cursor.value.first()

    exerciseHolder.currentStep.reset()
    exerciseHolder.currentStep = firstStep
    stateController.setMainControl(ExerciseEvent.Done)
    stateController.setPlaying(isPlaying = false)
    // The set slider counts from 1.
    progression.setActual(1)
  }

  /**
   * Only timer steps are played; the call suspends until playNext returns.
   */
  override suspend fun play() {
    when (exerciseHolder.currentStep) {
      is NativeTimerController -> {
        runInContext { stateController.setMainControl(ExerciseEvent.Pause) }
        exerciseHolder.currentStep.playNext()
      }

      else -> {
        return
      }
    }
  }

  /**
   * Finishes the current step, moves to the next one, then reacts to its type: a no-op step shows
   * Done and bumps the set, so 2 of 3 becomes 3, while at 3 of 3 a warning is logged and the count
   * stays.
   */
  suspend fun next() {
    exerciseHolder.currentStep.play()
    exerciseHolder.next()
    stateController.setPlaying(isPlaying = true)
    when (exerciseHolder.currentStep) {
      is NoOpTimerController -> {
        runInContext { stateController.setMainControl(ExerciseEvent.Done) }
        if (progression.actual < progression.total) {
          progression.setActual(progression.actual + 1)
        } else {
          AppSupport.getGraph()
            .logger
            .logWarning(
              "SetProgressionState",
              "Maximum set reached already. We can't go to next",
              null
            )
        }
      }

      is NativeTimerController ->
        play()

      else -> {}
    }
  }

  suspend fun restart() {
    exerciseHolder.restart()
    runInContext {
      stateController.setMainControl(ExerciseEvent.Done)
      stateController.setPlaying(isPlaying = false)
    }
    progression.setActual(1)
  }

  /** Holds the running rest step, with play shown to resume it. */
  override fun pause() {
    exerciseHolder.currentStep.play()
    stateController.setMainControl(ExerciseEvent.Play)
  }
}
