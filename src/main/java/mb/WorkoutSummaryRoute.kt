/*
 * Composable navigation entry for the summary screen. It reads the routine id and two keys from
 * the back stack entry, turns the keys back into enum values, and combines them into the
 * assessment answer. It then gets a view model built from that data and draws the screen inside
 * the WorkoutSummary wrapper.
 */
package mb

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.startup2.ViewModelFactory
import navargs.requireBundleString
import app.assessment.WorkoutSummaryInput as ReportedAssessmentAnswer
import report.EffortLevel
import report.PlanDisplayMode
import theme.WorkoutSummary

val WorkoutSummaryRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
    val routineId = backstackEntry.requireBundleString("routineId")
    val planDisplayModeKey = backstackEntry.requireBundleString("reportedTechniqueControlKey")
    val effortLevelKey = backstackEntry.requireBundleString("reportedEffortLevelKey")
    val reportedTechniqueControl = PlanDisplayMode.valueOf(planDisplayModeKey)
    val reportedEffortLevel = EffortLevel.valueOf(effortLevelKey)
    val reportedAssessmentAnswer = ReportedAssessmentAnswer(reportedTechniqueControl, reportedEffortLevel)
    val viewModel = viewModel<WorkoutSummaryScreenViewModel>(
        factory = ViewModelFactory {
            // The factory runs only when no view model of this type exists for the current store
            // owner, so the arguments are used once and later recompositions reuse the same
            // instance.
            WorkoutSummaryScreenViewModel(routineId, reportedAssessmentAnswer)
        },
    )
    WorkoutSummary {
        WorkoutSummaryScreen(viewModel)
    }
}
