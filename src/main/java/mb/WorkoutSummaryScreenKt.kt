/*
 * Draws the summary screen from the view model's state. Nothing is shown until that state is set;
 * after that, a scaffold holds a close button, a body chosen by the state's type, and a footer
 * button that runs the state's main call to action.
 */
package mb

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.Scaffold
import app.summary3.SharedWorkoutSummaryScreenState
import app.ui3.ContainerStyle
import app.ui3.TopBarIconModel
import com.google.android.gms.internal.measurement.Z1_2
import exakt.mobile.android.R
import loadingbutton.ButtonBase
import ui.components.ScreenScale
import quariren.WorkoutWithLevelsSummaryView as WorkoutWithLevelsSummary
import quariren.WorkoutWithNoLevelsSummaryView as WorkoutWithNoLevelsSummary

@Composable
fun WorkoutSummaryScreen(viewModel: WorkoutSummaryScreenViewModel) {
    // Reading uiState.value here subscribes this composable to the state, so it recomposes when
    // the view model publishes the loaded state; while the value is null, nothing is drawn.
    viewModel.uiState.value?.let { state ->
        Scaffold(
            contentWrapper = { BackButton(RemindersClickReference(state)) },
            body = { StateContent(state) },
            floatingFooterButton = {
                val primary = ButtonBase.Primary.PrimaryDefault
                val widthScale = (ScreenScale.widthScale() * 28).dp
                primary.textButton(
                    Modifier.padding(horizontal = widthScale),
                    state.content.mainCta.text,
                    onClick = Z1_2.a(state::onMainCtaClicked),
                )
            }
        )
    }
}
/**
 * Only the two state classes defined in this package have content; any other state leaves the body
 * empty.
 */
@Composable
fun StateContent(state: SharedWorkoutSummaryScreenState) {
    if (state is LoadedState) {
        WorkoutWithLevelsSummary(state)
    } else if (state !is ErrorState) {
    } else {
        WorkoutWithNoLevelsSummary(state)
    }
}
/**
 * The container's click always navigates up through DismissLambda, while the icon runs the given
 * callback, which on this screen opens the reminders.
 */
@Composable
fun BackButton(onBack: () -> Unit) {
    ContainerStyle.Plain.Content(
        onClick = DismissLambda,
        topBarIconModel = TopBarIconModel(
            iconResId = R.drawable.close,
            onClick = onBack,
            icon = null,
        ),
    )
}
