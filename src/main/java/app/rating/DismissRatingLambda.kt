/*
 * Closes the shared AppContainer instance when invoked; RatingComposables uses it for the rating
 * top bar's close icon.
 */
package app.rating

import app.container.AppContainer

class DismissRatingLambda internal constructor() : Function0<Unit> {
    override fun invoke() {
        AppContainer.getInstance().close()
    }

    companion object {
        val instance: DismissRatingLambda = DismissRatingLambda()
    }
}
