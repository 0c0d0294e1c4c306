package app.onboarding.selectPlan

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle
import localization.LocalizedStringsProvider

object ErrorBannerComposables {
    /**
     * Top bar with the localized retry label. Tapping it runs RetryAction.
     */
    val errorBannerComposable: @Composable () -> Unit = {
        val retry = LocalizedStringsProvider.get().strings.retry
        ContainerStyle.Plain.Instance.Content(
            text = retry,
            onClick = RetryAction
        )
    }
}
