package weltario

import androidx.compose.runtime.MutableState
import app.slider.SheetValue
import app.slider.SliderStateHolder
import app.timer.TimerController
import animator.SequenceAnimator
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepFrontContent

suspend fun WeltaRioFrontContentEffect(
    step: WorkoutStepFrontContent,
    timerController: TimerController?,
    sequenceAnimator: SequenceAnimator,
    stepStateHolder: MutableState<WorkoutStepFrontContent>,
    timerState: MutableState<TimerController?>,
    sliderStateHolder: SliderStateHolder
){
    // Nothing changed: keep the current step and timer as they are.
    val shouldAnimate = step != stepStateHolder.value || timerController != timerState.value
    // Later steps animate, swap state and may suspend until a timer completes.
    if (!shouldAnimate) return
    // Swap step and timer while the content is animated out and back in.
    sequenceAnimator.animateForward()
    timerState.value?.pause()
    timerState.value = timerController
    stepStateHolder.value = step
    // The new step and timer are already set before the content animates back in.
    sequenceAnimator.animateBackward()
    // Only when the new step has a timer: expand the slider, then suspend until the timer
    // completes.
    timerState.value?.run {
        sliderStateHolder.sliderState = SheetValue.EXPANDED
        this.waitForCompletion()
    }
}
