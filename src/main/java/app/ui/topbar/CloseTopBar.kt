package app.ui.topbar

import androidx.compose.runtime.Composable
import app.R
import app.ui3.TopBarIconModel

/** A bar with a title and a close icon at its end that calls [onCloseClick]. */
@Composable
fun CloseTopBar(title: String, onCloseClick: () -> Unit) =
    TopBar.Navigation.Content(title = title, trailingNavIcons = TopBarIconModel(R.drawable.close, onCloseClick, null))
