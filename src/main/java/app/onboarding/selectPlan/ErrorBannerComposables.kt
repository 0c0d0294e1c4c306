package app.onboarding.selectPlan

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle
import localization.LocalizedStringsProvider

object ErrorBannerComposables {
    /**
     * Top bar with the localized plan-list title. Its back button runs RetryAction.
     */
    val errorBannerComposable: @Composable () -> Unit = {
        val retry = LocalizedStringsProvider.get().onboarding.injuryListScreenTitle
        ContainerStyle.Plain.Content(
            title = retry,
            onClick = RetryAction
        )
    }
}
