/*
 * Connects the view-model state to SubscriptionsView: the back, finish and close callbacks go to
 * the state's methods. The back-navigation flag both shows the back button and decides whether
 * system back is intercepted.
 */
package app.subscriptions

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.subscriptions.views.SubscriptionsView
import app.subscriptions.views.SubscriptionsViewConfig
import ui.architecture.ExaktViewModel

object SubscriptionsScreen {
  @Composable
  fun renderScreen(
    viewModel: ExaktViewModel<SubscriptionsViewModel>,
    isBackNavigationEnabled: Boolean,
  ) {
    val state = viewModel.getState()
    // Swallows back presses while back navigation is disabled.
    if (!isBackNavigationEnabled) {
      BackHandler { }
    }
    SubscriptionsView(
      presenter = state.presenter,
      onBack = state::goBack,
      onFinish = state::onLoadingFinished,
      onClose = state::dismiss,
      config = SubscriptionsViewConfig(
        showBackButton = isBackNavigationEnabled,
      )
    )
  }
}
