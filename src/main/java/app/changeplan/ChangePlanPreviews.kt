package app.changeplan

import androidx.compose.runtime.Composable

// Top bar shown above the change-plan screen.
object ChangePlanPreviews {
    /**
     * Stored as a value so it can be passed as topBar.
     */
    val previewComposable: @Composable () -> Unit = {
        ChangePlanPreviewContent()
    }
}
