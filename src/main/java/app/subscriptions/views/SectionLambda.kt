/*
 * Composable callable holding one fixed SubscriptionActions value and the model, and rendering
 * PromoCodeCard with both.
 */
package app.subscriptions.views

import androidx.compose.runtime.Composable
import app.subscriptions.SubscriptionActions

public class SectionLambda(
  private val action: SubscriptionActions,
  private val viewModel: PromoScreenModel,
) {
  @Composable
  public operator fun invoke(): Unit = PromoCodeCard(action, viewModel)
}
