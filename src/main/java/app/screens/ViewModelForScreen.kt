package app.screens

import androidx.compose.runtime.Composable
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import ui.architecture.rememberViewModel

/** The screen's view model for its back-stack entry, as the running-session screen asks for it. */
@Composable
fun <State : UpdateTarget> viewModelForScreen(collectFlow: Boolean, createState: (ScreenScope) -> State) =
    rememberViewModel(collectFlow, createState)
