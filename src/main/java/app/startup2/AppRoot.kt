package app.startup2

import androidx.browser.customtabs.CustomTabsClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation.Navigator
import app.navigation.NavigatorImpl
import navigation.RootScaffold
import app.systembars.SystemBarsProvider.LocalSystemBarsController
import exakt.mobile.android.ui.MainActivity

/**
 * The app's root content: the navigator over the root NavHost, the activity's view model, and the
 * destination listeners (system bars, and the navigator's own analytics), inside RootScaffold.
 */
@Composable
fun AppRoot() {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val navController: NavHostController = rememberNavController()
    val navigator: Navigator = remember(navController, lifecycle) { NavigatorImpl(navController, lifecycle) }
    // The cast throws ClassCastException unless the host is MainActivity.
    val activity = LocalContext.current as MainActivity
    // Held by the activity's ViewModelStore, so it survives recomposition and configuration changes.
    val parentViewModel = viewModel<MainActivityViewModel>(activity)
    activity.appState = parentViewModel
    // The process lifecycle reports whole-app foreground and background; adding the same observer
    // again on recomposition is ignored.
    ProcessLifecycleOwner.get().lifecycle.addObserver(parentViewModel)
    CustomTabsClient.getPackageName(activity, null)?.let { browserPackage ->
        CustomTabsClient.connectAndInitialize(activity, browserPackage)
    }

    // True until the first destination after the splash has restyled the window.
    val windowDecorations = remember { mutableStateOf(true) }
    val listener = NavigationDestinationListener(LocalSystemBarsController.current, windowDecorations)
    DisposableEffect(navController, effect = DisposableEffectLambda(navController, listener, navigator))

    RootScaffold(parentViewModel, navigator) {
        AppNavHost(navController, navigator, parentViewModel)
    }
}
