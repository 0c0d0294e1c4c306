package zaldelor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.startup2.ViewModelFactory
import app.theme2.AppTheme
import report.LevelState

object ZaldeLorRouteContent {
    /**
     * Reads the path arguments named in ZaldeLorSpec, and valueOf throws if the decision
     * string is not a LevelState name. The factory is remembered per argument pair, so it is
     * rebuilt only when they change.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val workoutRoutineId: String = backStackEntry.requireBundleString("workoutRoutineId")
        val value: String = backStackEntry.requireBundleString("nextSessionDecision")
        val createViewModel: () -> ZaldeLorScreenViewModel = remember(workoutRoutineId, value) {
            { ZaldeLorScreenViewModel(workoutRoutineId, LevelState.valueOf(value)) }
        }
        val viewModel: ZaldeLorScreenViewModel = viewModel(
            factory = ViewModelFactory(createViewModel)
        )
        AppTheme {
            ZaldeLorScreen(viewModel)
        }
    }
}
