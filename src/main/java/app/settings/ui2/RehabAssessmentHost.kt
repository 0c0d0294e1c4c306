package app.settings.ui2

import androidx.compose.runtime.Composable
import app.rehab.AssessmentScreen
import app.rehab3.RehabAssessmentScreenFactory
import exakt.mobile.shared.domain.routines.RoutineId
import ui.architecture.rememberViewModel
import ui.architecture.state

/** The rehab assessment of the workout [routineId], with its state made once for the screen. */
@Composable
fun PlanContentHost(routineId: RoutineId) {
    val viewModel = rememberViewModel(false, RehabAssessmentScreenFactory(routineId))
    AssessmentScreen(viewModel.state)
}
