/*
 * Composable callable that renders PromoCodeCard for whichever action it is invoked with, using
 * the bound model.
 */
package app.subscriptions.views

import androidx.compose.runtime.Composable
import app.subscriptions.SubscriptionActions

public class ViewModelSectionLambda(private val viewModel: PromoScreenModel) {
  @Composable
  public operator fun invoke(action: SubscriptionActions): Unit = PromoCodeCard(action, viewModel)
}
