package app.mobility.details

import app.valdaren.ValdaRenContent
import layout.LayoutState
import workout.ExerciseViewModel
import valdaren.ValdaRenBase

class DetailsContainer(val content: ValdaRenContent) : ValdaRenBase() {
    /**
     * Built once with the container; content is read only at construction.
     */
    val model = ExerciseViewModel(content.exampleExercises)
    val layoutState = LayoutState(1)
}
