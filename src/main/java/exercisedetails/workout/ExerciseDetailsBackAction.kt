/*
 * No-argument callback that asks the shared app navigator to go back.
 */
package exercisedetails.workout

import app.container.AppContainer

object ExerciseDetailsBackAction : Function0<Unit> {
    override fun invoke() {
        AppContainer.navigator().navigateBack()
    }
}
