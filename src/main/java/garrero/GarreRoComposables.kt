/*
 * Top-bar content for GarreRoScreen: a plain container whose click runs GarreRoDismissAction.
 */
package garrero

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

object GarreRoComposables {
    val content: @Composable () -> Unit = {
        ContainerStyle.Plain.Content(
            onClick = GarreRoDismissAction
        )
    }
}
