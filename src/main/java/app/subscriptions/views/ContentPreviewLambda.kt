/*
 * Composable wrapper that renders SubscriptionsView with a fixed loaded state, model and back
 * callback, and has no logic of its own.
 */
package app.subscriptions.views

import androidx.compose.runtime.Composable
import app.model.SubscriptionsState

public class ContentPreviewLambda(
  private val state: SubscriptionsState.Loaded,
  private val viewModel: PromoScreenModel,
  private val onBack: () -> Unit,
) {
  @Composable
  public operator fun invoke(): Unit = SubscriptionsView(state, viewModel, onBack)
}
