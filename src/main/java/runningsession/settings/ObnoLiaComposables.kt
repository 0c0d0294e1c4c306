package runningsession.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import runningsession.settings.ThemedContent
import ui.architecture.rememberViewModel

object ObnoLiaComposables {

    /**
     * The back stack entry is ignored, since this screen takes no arguments.
     */
    val route: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        ThemedContent(content)
    }

    /**
     * The cast holds because ScreenFactory.Instance always builds a ObnoLiaViewModel.
     */
    val content: @Composable () -> Unit = {
        val rvm = rememberViewModel(true, ScreenFactory.Instance)
        val vm = rvm.viewModel as ObnoLiaViewModel
        SettingsScreen(vm)
    }
}
