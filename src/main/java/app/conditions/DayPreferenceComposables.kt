package app.conditions

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

/**
 * Holds a ready-made preview that renders ExercisePreferenceContent inside ContainerStyle.Plain.
 */
object DayPreferenceComposables {
    // Composable lambda that wraps the content in ContainerStyle.Plain
    val previewContent: @Composable () -> Unit = {
        ContainerStyle.Plain(
            content = {
                ExercisePreferenceContent() // Call our content function
            }
        )
    }
}
