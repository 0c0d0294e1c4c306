/*
 * Handles the options-sheet actions. Each action records its analytics event through the view
 * model's trackAction where it has one, then updates the workout. The sheet is closed afterwards
 * for every action except quitting and toggling sound.
 */
package weltario

import androidx.lifecycle.viewModelScope
import screens.Screen
import app.workout.details.WorkoutDetailsRoute
import exakt.mobile.shared.presentation.weltaRio.WorkoutNavigationEvent
import exakt.mobile.shared.presentation.weltaRio.WorkoutOptionAction
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepFrontContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WorkoutEventHandler constructor(
    private val viewModel: WeltaRioViewModel,
    private val scope: CoroutineScope,
    private val scaffold: WeltaRioScaffoldState
): (WorkoutOptionAction) -> Unit {
    override fun invoke(action: WorkoutOptionAction) {
        val dismiss = DismissSheetAction(scope, scaffold)
        val routineId = viewModel.routineId
        val trackEvent = viewModel.trackAction
        when (action) {
            is WorkoutOptionAction.SkipExerciseAction -> {
                // The exercise id is read before advancing, so the skip event names the exercise
                // that was actually skipped.
                trackEvent(WorkoutNavigationEvent.SkipEvent(viewModel.currentExerciseId()))
                viewModel.onNextStep()
                // If the step reached is a break, it is passed over as well: skipping A in the
                // sequence A, break, B lands on B.
                if (viewModel.uiState.currentStep().workoutStepContent.frontContent is WorkoutStepFrontContent.BreakFrontContent) {
                    viewModel.onNextStep()
                }
                dismiss()
            }
            is WorkoutOptionAction.QuitWorkoutAction -> {
                trackEvent(WorkoutNavigationEvent.QuitEvent(routineId))
                app.navigation.navigator().navigateBack()
            }

            is WorkoutOptionAction.ToggleSoundAction -> {
                viewModel.soundEnabled.value = !viewModel.soundEnabled.value
                // This is read after the flip, so the tracked event reports the new setting.
                val enabled = viewModel.soundEnabled.value
                trackEvent(WorkoutNavigationEvent.ToggleSoundEvent(routineId, enabled))
                // The save runs on the view model's own scope, not on the scope passed in.
                viewModel.viewModelScope.launch {
                    viewModel.setSound()
                }
            }
            is WorkoutOptionAction.ResumeExerciseAction -> {
                dismiss()
            }
            is WorkoutOptionAction.CompleteWorkoutAction -> {
                // The screen is reported first, then the workout is finished, and the sheet is
                // hidden last.
                viewModel.onScreenAction(Screen.WELTARIO_MORE_OPTIONS)
                viewModel.finishViaMoreOptions()
                dismiss()
            }
        }
    }
}
