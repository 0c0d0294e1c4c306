/*
 * Opens the running-session tracking screen from a back stack entry: it reads the routine id under
 * the same routineIdKey the route declares, parses it, and takes the Application from the
 * composition's context. It then builds the tracking view model through viewModelForScreen and
 * hands it to RunningSessionScreen, all inside AppTheme.
 */
package app.repetitions.events

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.screens.viewModelForScreen
import app.theme2.AppTheme
import exakt.mobile.shared.domain.routines.parseRoutineId
import runningsession.tracking.RunningSessionDeps
import ui.architecture.state

@Composable
fun AnimatedContentScope.RunningSessionNavComposable(
    backstackEntry: NavBackStackEntry,
) {
    val id = backstackEntry.requireBundleString(
        "routineIdKey",
    )

    AppTheme {
        val routineId = id.parseRoutineId()
        val applicationContext = LocalContext.current.applicationContext
        // A context that is not an Application stops composition with an error naming its actual
        // class, since the view model needs an Application.
        val application = applicationContext as? Application
            ?: error(
                """Unexpected type in object. It is ${applicationContext::class.simpleName} but we expect ${Application::class.simpleName}"""
            )
        val tracking = viewModelForScreen(false) {
            RunningSessionTrackingViewModel(
                screenScope = it,
                application = application,
                deps = RunningSessionDeps(routineId),
            )
        }
        RunningSessionScreen(tracking.state)
    }
}
