/*
 * Nav-options block used by RatingScreen's submit navigation: it pops the back stack up to
 * SupportDestination's route, and SetInclusiveLambda makes that entry get popped too.
 */
package app.rating

import androidx.navigation.NavOptionsBuilder as N_2
import app.settings.SupportDestination as SettingsDialogs

class NavigateToRatingLambda internal constructor() : Function1<N_2, Unit> {
    override fun invoke(navOptionsBuilder: N_2) {
        navOptionsBuilder.popUpTo(SettingsDialogs.route(), SetInclusiveLambda.instance)
    }

    companion object {
        val instance: NavigateToRatingLambda = NavigateToRatingLambda()
    }
}
