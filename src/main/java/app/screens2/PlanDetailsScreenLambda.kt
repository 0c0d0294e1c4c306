/*
 * Composable wrapper that calls ScreenContent with the view model, passing showStartPlan as
 * isEnabled.
 */
package app.screens2

import androidx.compose.runtime.Composable

internal class PlanDetailsScreenLambda(
    private val showStartPlan: Boolean,
    private val viewModel: PlanDetailsViewModel,
) {

    @Composable
    operator fun invoke() {
        ScreenContent(isEnabled = showStartPlan, viewModel = viewModel)
    }
}
