/*
 * Navigation content for the rehab assessment route. It reads the routine id string from the back
 * stack entry, parses it with parseRoutineId, and builds a RehabAssessmentViewModel whose context
 * carries that id. It then renders AssessmentScreen from the view model's state.
 */
package velleria

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.theme2.AppTheme
import app.viewstate.ScreenScope
import app.rehab.AssessmentScreen
import ui.architecture.state
import exakt.mobile.shared.domain.routines.parseRoutineId
import rehab.VelleRiaAssessmentScreenStateContext
import ui.architecture.rememberExaktViewModel

/**
 * Navigation content of the running-session rehab assessment screen: reads the routine id path
 * parameter and hosts [AssessmentScreen] under [AppTheme].
 */
val VelleRiaAssessmentNavLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val routineId = requireBundleString(backStackEntry, "routineIdKey")
        AppTheme {
            val id = parseRoutineId(routineId)
            // This factory is not wrapped in remember, so each recomposition creates a new lambda
            // capturing the id parsed in that pass.
            val createState: (ScreenScope) -> RehabAssessmentViewModel = { screenScope ->
                RehabAssessmentViewModel(
                    screenScope = screenScope,
                    context = VelleRiaAssessmentScreenStateContext(id),
                )
            }
            val viewModel = rememberExaktViewModel(createState = createState)
            AssessmentScreen(state = viewModel.state)
        }
    }
