package app.workout.details

import app.container.AppContainer

/**
 * Being an object, every use hands over the same back callback instance.
 */
object RefreshWorkoutAction : () -> Unit {

    override fun invoke() {
        AppContainer.getInstance()
            .navigateBack()
    }
}
