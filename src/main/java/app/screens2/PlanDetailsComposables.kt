package app.screens2

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle
import app.ui3.IconColor

internal object PlanDetailsComposables {

    val topBarContent: @Composable () -> Unit = @Composable {
        // Default tri-color icon palette for the plain top bar and its back button.
        val colorsForce = IconColor.TriColors.TriColorsFactory.defaultColors()
        ContainerStyle.Plain.Content(
            onBack = ClosePlanDetailsAction,
            colors = colorsForce,
        )
    }
}
