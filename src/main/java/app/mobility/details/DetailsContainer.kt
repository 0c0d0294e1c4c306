package app.mobility.details

import app.valdaren.ValdaRenContent
import layout.LayoutState
import workout.ExerciseViewModel
import valdaren.ValdaRenBase
import app.notification2.showSheet
import valdaren.ValdaRenScreenState

class DetailsContainer(val content: ValdaRenContent) : ValdaRenBase() {
    /**
     * Built once with the container; content is read only at construction.
     */
    val model = ExerciseViewModel(content.exampleExercises)
    val layoutState = LayoutState(1)

    /** The screen's content, as the screen reads it. */
    val details: ValdaRenContent get() = content

    /** The example exercises' view model, as the screen reads it. */
    val exerciseViewModel: ExerciseViewModel get() = model

    /** Opens the training-load info sheet. */
    suspend fun onTrainingLoadClicked() = showSheet(layoutState, ValdaRenScreenState.DefaultState)
}
