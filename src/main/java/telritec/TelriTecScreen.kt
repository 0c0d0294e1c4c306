/*
 * Renders the subscription teaser screen with dark status-bar icons. A scaffold shows the teaser
 * top bar and, once the view model has loaded its content, draws that content with an action
 * handler bound to the current context.
 */
package telritec

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.actions.ActionHandler
import app.bottomsheet.Scaffold
import app.screens.renderContent
import ui.theme.SetStatusBarColor

@Composable
internal fun telriTecScreen(viewModel: TelriTecScreenViewModel) {
    val localContext = LocalContext.current
    val actionHandler = ActionHandler(localContext)
    val state = viewModel.state
    SetStatusBarColor(shouldDarkenIcons = true)

    Scaffold(
        topBar = TeaserComposables.teaserScreenContent,
        content = {
            state?.let {
                renderContent(it, actionHandler)
            }
        },
    )
}
