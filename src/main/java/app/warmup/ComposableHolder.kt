/*
 * Holds a reusable composable showing the plain container content wired to back navigation.
 */
package app.warmup

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

object ComposableHolder {

    val previewComposable = @Composable {
        ContainerStyle.Plain.Content(
            navigateBack = NavigateBackAction,
        )
    }
}
