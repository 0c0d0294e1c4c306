/*
 * Lays out the subscriptions screen in the bottom-sheet Scaffold. ConfigContentLambda fills the
 * top bar using onBackClick, and ViewModelStatusLambda fills the content using onBack.
 */
package app.subscriptions.views

import androidx.compose.runtime.Composable
import app.bottomsheet.Scaffold as ScreenScaffold

public class SubscriptionsScreenLambda(
  private val config: SubscriptionsViewConfig,
  private val viewModel: PromoScreenModel,
  private val onBackClick: () -> Unit,
  private val onBack: () -> Unit,
) {
  @Composable
  public operator fun invoke(): Unit {
    ScreenScaffold(
      topBar = { ConfigContentLambda(config, onBackClick)() },
      content = { ViewModelStatusLambda(viewModel, onBack)() },
    )
  }
}
