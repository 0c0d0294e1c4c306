/*
 * Reads the required routine id and the optional activity date key from the back stack entry's
 * arguments, builds a session view model from them through a factory, and shows the session screen
 * inside the app theme. The date key is passed on as the raw string.
 */
package app.routines.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString as requireStringArgument
import navargs.getBundleStringOrNull as stringArgumentOrNull
import app.theme2.AppTheme
import app.startup2.ViewModelFactory

/** Screen content shown for the run and walk session route. */
val selleBexSessionEntry: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
    val routineId = backstackEntry.requireStringArgument("selleBexSessionRoutineId")
    val activityDateKey = backstackEntry.stringArgumentOrNull("activityDateKey")
    // The creator is rebuilt only when the navigation arguments change.
    val creator = remember(routineId, activityDateKey) {
        { SelleBexSessionViewModel(routineId, activityDateKey) }
    }
    val viewModel = viewModel<SelleBexSessionViewModel>(factory = ViewModelFactory(creator))
    AppTheme {
        // The screen receives the view model from the current store owner, so it survives
        // recomposition.
        SelleBexSessionScreen(viewModel)
    }
}
