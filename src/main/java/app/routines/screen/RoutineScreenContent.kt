/*
 * Renders the routine screen from the content held in a RoutineScreenState, choosing one of three
 * cards by the content's subtype and wiring their buttons to the state's click handlers. Null
 * content or any other subtype draws nothing.
 */
package app.routines.screen

import androidx.compose.runtime.Composable
import app.galtetra.GalteTraContent
import app.routines.ui.RoutineCard
import app.routines.ui.ScheduledWorkoutsCard

@Composable
fun RoutineScreen(state: RoutineScreenState) {
    // Reading the value here makes this composable redraw whenever setUiState stores new content.
    state.uiState.value?.let {
        RoutineContent(state, it)
    }
}

@Composable
private fun RoutineContent(
    state: RoutineScreenState,
    content: GalteTraContent,
) {
    when (content) {
        is GalteTraContent.NoTimeInSchedule -> {
            // This is fully qualified because this file's own RoutineScreen has the same simple
            // name.
            app.routines.ui.RoutineScreen(
                content = content,
                onExploreClicked = state::onExploreClicked,
                onChangePrefsClicked = state::onChangePrefsClicked,
            )
        }

        is GalteTraContent.NoTimeInWeek -> RoutineCard(
            content = content,
            onButtonClicked = state::onExploreClicked,
        )

        is GalteTraContent.ScheduledWorkouts -> ScheduledWorkoutsCard(
            content = content,
            onButtonClicked = state::onExploreClicked,
        )

        else -> {}
    }
}
