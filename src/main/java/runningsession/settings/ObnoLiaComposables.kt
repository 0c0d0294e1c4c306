/*
 * Draws the screen: route ignores its back-stack entry and wraps content in the app theme, while
 * content gets the view model that ScreenFactory.Instance builds and passes its state to Content.
 */
package runningsession.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.theme2.AppTheme as ThemedContent
import ui.architecture.rememberViewModel
import ui.architecture.state

object ObnoLiaComposables {

    val route: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        ThemedContent(content)
    }

    /**
     * The cast holds because ScreenFactory.Instance always builds a ObnoLiaViewModel.
     */
    val content: @Composable () -> Unit = {
        val rvm = rememberViewModel(true, ScreenFactory.Instance)
        val vm = rvm.state
        Content(vm)
    }
}
