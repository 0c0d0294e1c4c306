package ui.architecture

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.startup2.MainActivityViewModel
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget

/** A screen's view model: it holds the screen's state and updates it. */
typealias ExaktViewModel<State> = ScreenViewModel<State>

/**
 * The view model of the screen being composed, made once for its back-stack entry: [createState]
 * builds the screen's state on a scope of the view model, and the state refreshes with the app's
 * refresh events when [collectFlow]. The app's own view model is the one the activity holds.
 */
@Composable
fun <State : UpdateTarget> rememberViewModel(
    collectFlow: Boolean = true,
    createState: (ScreenScope) -> State,
): ScreenViewModel<State> {
    val parentViewModel = viewModel<MainActivityViewModel>(LocalContext.current as ViewModelStoreOwner)
    return viewModel { ScreenViewModel(parentViewModel, collectFlow, createState) }
}

@Composable
fun <State : UpdateTarget> rememberExaktViewModel(collectFlow: Boolean = true, createState: (ScreenScope) -> State) =
    rememberViewModel(collectFlow, createState)

/** The screen's current state. */
val <State : UpdateTarget> ScreenViewModel<State>.state: State get() = getState()
