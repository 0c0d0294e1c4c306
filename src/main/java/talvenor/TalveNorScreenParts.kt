package talvenor

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.architecture.ScreenViewModel
import app.navigation.navigator
import app.navigation2.NavigationEvent
import app.ui3.ContainerStyle
import app.ui3.IconColor
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget

/** The screen's current state. */
internal val <State : UpdateTarget> ScreenViewModel<State>.state: State get() = getState()

/** A height in dp already scaled to the screen. */
internal fun Modifier.height(height: Float): Modifier = height(height.dp)

/** The plain top bar with its back action [onClick] in [color]. */
@Composable
internal fun ContainerStyle.Plain.Content(onClick: () -> Unit, color: IconColor.TriColors) =
    Content(style = onClick, colors = color)

/** Leaves the screen once its job is done: the screens refresh, so that they show the updated plan. */
internal fun ScreenScope.finish() = onResume().also { navigator().bind(NavigationEvent.Dismiss) }

/** Back to the screen before it. */
internal fun TalveNorViewModel.goBack() = navigator().bind(NavigationEvent.Dismiss)
