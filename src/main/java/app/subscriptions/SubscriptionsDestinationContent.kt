/*
 * Reads the back-navigation flag from the back-stack arguments, then renders the subscriptions
 * screen inside the app theme with a view model built by the factory.
 */
package app.subscriptions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import navargs.requireBundleString
import app.theme2.AppTheme
import app.viewmodel.compose.rememberScreenViewModel as exaktViewModel

object SubscriptionsDestinationContent {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, navBackStack: NavBackStackEntry) {
    // The argument arrives as a string, so anything other than "true" (ignoring case) yields
    // false.
    val isBackNavigationEnabled =
      navBackStack.requireBundleString("isBackNavigationEnabled").toBoolean()

    AppTheme {
      val viewModel = exaktViewModel(SubscriptionsViewModelFactory)
      SubscriptionsScreen.renderScreen(
        viewModel = viewModel,
        isBackNavigationEnabled = isBackNavigationEnabled,
      )
    }
  }
}
