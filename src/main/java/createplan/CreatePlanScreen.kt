/*
 * Shows a loading view with the localized creating-your-plan title and description while the view
 * model starts the chosen plan.
 */
package createplan

import androidx.compose.runtime.Composable
import app.home2.HomeRouteKey
import app.navigation.NavigateOptionsBuilder
import loading2.LoadingView
import navigation.LocalNavigator
import ui.theme.SetStatusBarColor
import localization.LocalizedStringsProvider

object CreatePlanScreen {

    @Composable
    fun Content(viewModel: CreatePlanViewModel) {
        // The navigator is read here during composition because the onFinished lambda runs later,
        // outside composition, where a composition local cannot be read.
        val navigator = LocalNavigator.current
        SetStatusBarColor(shouldDarkenIcons = true)
        // Runs createPlan as onLoad, then navigates home, clearing the back stack, once finished.
        LoadingView(
            LocalizedStringsProvider.get().creatingYourPlan.loadingTitle,
            LocalizedStringsProvider.get().creatingYourPlan.loadingDescription,
            // loading animation resource
            2131165563,
            task = viewModel::createPlan,
            onFinished = { navigator.navigateToDestination(HomeRouteKey, NavigateOptionsBuilder) },
        )
    }
}
