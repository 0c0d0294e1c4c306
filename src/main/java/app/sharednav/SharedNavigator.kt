package app.sharednav

import androidx.navigation.NavOptionsBuilder
import app.navigation.DefaultNavOptions
import app.navigation.NavigateOptionsBuilder
import app.navigation.Navigator
import app.navigation2.NavigationEvent
import app.navigation2.toDestination
import app.repetitions.events.RunningSessionTrackingNavSpec
import app.workout.details.WorkoutDetailsRoute
import app.viewstate.StateUpdater

/**
 * The navigator that screens reach through AppContainer: it turns each NavigationEvent into its
 * destination and navigates there on the root navigator. Going home clears the back stack.
 */
class SharedNavigator(val navigator: Navigator) : StateUpdater {

    fun navigate(event: NavigationEvent) {
        if (event == NavigationEvent.Dismiss) {
            navigateBack()
            return
        }
        val destination = event.toDestination() ?: return
        val options: NavOptionsBuilder.() -> Unit = when {
            event == NavigationEvent.Home -> NavigateOptionsBuilder
            // A finished session's summary takes the place of its tracking screen and assessment,
            // so closing it goes back to where the session was started.
            event is NavigationEvent.SelleBexSummary2 -> { { popUpTo(RunningSessionTrackingNavSpec.uri) { inclusive = true } } }
            // A prevention workout's summary takes the place of its details, player and assessment, so its main button's close goes home.
            event is NavigationEvent.WorkoutSummary -> { { popUpTo(WorkoutDetailsRoute.uri) { inclusive = true } } }
            else -> DefaultNavOptions
        }
        navigator.navigateToDestination(destination, options)
    }

    fun navigateTo(event: NavigationEvent) = navigate(event)

    fun emit(event: NavigationEvent) = navigate(event)

    fun post(event: NavigationEvent) = navigate(event)

    fun dispatch(event: NavigationEvent) = navigate(event)

    override fun bind(navigationEvent: NavigationEvent) = navigate(navigationEvent)

    fun navigateBack() = navigator.navigateUp()

    fun navigateUp() = navigateBack()

    fun goBack() = navigateBack()

    fun close() = navigateBack()

    fun dismiss() = navigateBack()

    /** Leaving a screen once its work is done (the schedule preferences' cancel and save). */
    fun refresh() = navigateBack()

    override fun load() = navigateBack()

    override fun clear() = navigateBack()
}
