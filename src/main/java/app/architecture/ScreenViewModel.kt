package app.architecture

import androidx.compose.runtime.Composable
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import ui.architecture.rememberViewModel

/** A screen's view model, holding the state that [viewModel] builds. */
typealias ScreenViewModel<State> = ui.architecture.ScreenViewModel<State>

/**
 * The view model of the screen being composed, made once for its back-stack entry: [factory]
 * builds the screen's state, which refreshes with the app's refresh events when [collectFlow].
 */
@Composable
fun <State : UpdateTarget> viewModel(collectFlow: Boolean, factory: (ScreenScope) -> State): ScreenViewModel<State> =
    rememberViewModel(collectFlow, factory)
