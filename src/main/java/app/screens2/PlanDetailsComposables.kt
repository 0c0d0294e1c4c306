/*
 * Holds the plan details top bar, a plain container whose click closes the screen through
 * ClosePlanDetailsAction.
 */
package app.screens2

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

internal object PlanDetailsComposables {

    val topBarContent: @Composable () -> Unit = @Composable {
        ContainerStyle.Plain.Content(
            onClick = ClosePlanDetailsAction,
        )
    }
}
