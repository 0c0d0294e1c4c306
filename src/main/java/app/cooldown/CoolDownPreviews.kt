package app.coolDown

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

// Top bar of the cool-down screen.
internal val coolDownPreviewContent: @Composable () -> Unit = {
    ContainerStyle.Plain.Content(onBack = coolDownRetryAction)
}
