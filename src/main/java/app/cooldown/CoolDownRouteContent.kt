/*
 * Fills the cool-down navigation destination: it reads the routineId argument from the back stack
 * entry, gets a CoolDownViewModel for that id and shows CoolDownScreen inside AppTheme.
 */
package app.coolDown

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString as requireRoutine
import app.theme2.AppTheme
import app.viewmodel.LambdaViewModelFactory

/**
 * remember(id) keeps the same creator lambda until the id changes. viewModel() only calls it when
 * the current ViewModelStoreOwner has no CoolDownViewModel yet.
 */
internal val coolDownRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
    val id = backstackEntry.requireRoutine("routineId")
    val creator = remember(id) { { CoolDownViewModel(id) } }

    val vm: CoolDownViewModel = viewModel(factory = LambdaViewModelFactory(creator))

    AppTheme {
        CoolDownScreen(viewModel = vm)
    }
}
