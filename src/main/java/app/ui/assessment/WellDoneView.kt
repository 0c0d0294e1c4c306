/*
 * Shows the well-done title through LoadingView while state.isLoading is true. When the loading
 * animation ends, the state's flag is cleared, which hides the view.
 */
package app.ui.assessment

import androidx.compose.runtime.Composable
import app.R
import loading2.LoadingView

@Composable
internal fun WellDoneView(
    state: WellDoneState
) {
    LoadingView(
        headline = state.content.title,
        description = state.content.description,
        imageResId = R.drawable.il_loading,
        shouldShowDescription = false,
        onLoadingAnimationEnd = state::onLoadingFinished,
        onGoToHome = {},
        isVisible = state.isLoading.value
    )
}
