package app.subscriptions.views

import androidx.compose.runtime.Composable
import app.ui.topbar.TopBar

/**
 * Top bar; the navigation action is only wired when the config shows a back button.
 */
public class ConfigContentLambda(
  private val config: SubscriptionsViewConfig,
  private val onBackClick: () -> Unit,
) {
  @Composable
  public operator fun invoke(): Unit {
    // Without a back button no navigation handler is passed, so onBackClick is never invoked from
    // here.
    if (!config.showBackButton) {
      TopBar.Default.Content()
    }
    else  {
      TopBar.Default.Content(onNavigationClick = onBackClick)
    }
  }
}
