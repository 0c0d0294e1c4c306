package createplan

import androidx.compose.runtime.Composable
import app.home2.HomeRouteKey
import loading2.LoadingView
import navigation.NavigateOptions
import navigation.LocalNavigator
import statusbar.SetStatusBarColor
import localization.LocalizedStringsProvider

object CreatePlanScreen {

    @Composable
    fun Content(viewModel: CreatePlanViewModel) {
        val navigator = LocalNavigator.current
        SetStatusBarColor(darkIcons = true)
        // Runs createPlan as onLoad, then navigates home with default options once finished.
        LoadingView(
            LocalizedStringsProvider.get().loading.title,
            LocalizedStringsProvider.get().loading.subtitle,
            // loading animation resource
            2131165563,
            onLoad = viewModel::createPlan,
            onFinished = { navigator.navigate(HomeRouteKey, NavigateOptions.Default) },
            fullScreen = true,
        )
    }
}
