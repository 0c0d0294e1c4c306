package app.changeplan

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle
import localization.LocalizedStringsProvider as Strings

@Composable
fun ChangePlanPreviewContent() {
    // The title comes from Strings.get(), so it follows the active string set.
    ContainerStyle.Plain.Content(
        onBack = RefreshPlanAction,
        title = Strings.get().changePlan.injuryListScreenTitle
    )
}
