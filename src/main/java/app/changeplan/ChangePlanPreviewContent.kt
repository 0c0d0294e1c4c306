package app.changeplan

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

@Composable
fun ChangePlanPreviewContent() {
    // The title comes from Strings.current(), so it follows the active string set.
    ContainerStyle.Plain.Content(
        onBack = RefreshPlanAction,
        title = Strings.current().changePlan.title
    )
}
