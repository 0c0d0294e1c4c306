/*
 * Preview content that shows a plain container whose click reloads app state through ResetAction.
 */
package app.dordenor

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

object PreviewComposables {
    
    val previewContent: @Composable () -> Unit = {
        ContainerStyle.Plain.Content(
            onClick = ResetAction
        )
    }
}
