package app.viewmodel.compose

import androidx.compose.runtime.Composable
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import ui.architecture.ScreenViewModel
import ui.architecture.rememberViewModel

/** The view model of the screen being composed, its state made by [factory]. */
@Composable
fun <State : UpdateTarget> rememberScreenViewModel(factory: (ScreenScope) -> State): ScreenViewModel<State> =
    rememberViewModel(createState = factory)
