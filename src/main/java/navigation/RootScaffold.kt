package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.container.AppContainer
import app.navigation.Navigator
import app.sharednav.SharedNavigator
import app.sheet.GlobalBottomSheetState
import app.sheet.showGlobalBottomSheet
import app.startup2.MainActivityViewModel
import app.startup2.ScaffoldContent
import app.uibridge.GlobalUiBridge
import ui.architecture.NativeGlobalUiController

/**
 * Reading this outside a provider throws, so any composable that reads it must sit under
 * RootScaffold. A static local recomposes the whole subtree when its provided value changes.
 */
val LocalNavigator = staticCompositionLocalOf<Navigator> {
    error("The local navigator has not been initialised")
}

val LocalParentViewModel = staticCompositionLocalOf<MainActivityViewModel> {
    error("The local parent view model has not been initialised")
}

val LocalSheet = staticCompositionLocalOf<GlobalBottomSheetState> {
    error("The local sheet has not been initialised")
}

@Composable
fun RootScaffold(
    parentViewModel: MainActivityViewModel,
    navigator: Navigator,
    content: @Composable () -> Unit
) {
    val localDensity = LocalDensity.current
    // Created once from the density at first composition. Because remember has no key, a later
    // density change keeps the original sheet state.
    val sheet =
        remember { mutableStateOf(GlobalBottomSheetState(density = localDensity)) }

    // Keyed on Unit, this runs once each time RootScaffold enters composition, after the first
    // frame commits. Until then the global controller and shared navigator still hold whatever was
    // set before. On re-entry, for example after activity recreation, they are overwritten with
    // the new instances.
    LaunchedEffect(Unit) {

        val controller = NativeGlobalUiController(parentViewModel = parentViewModel)
        GlobalUiBridge.controller = controller

        AppContainer.navigation = SharedNavigator(navigator)

    }

    // Reading sheet.value here makes this scope recompose if the state object is replaced, which
    // then re-provides the new sheet.
    CompositionLocalProvider(
        LocalParentViewModel provides parentViewModel,
        LocalNavigator provides navigator,
        LocalSheet provides sheet.value
    ) {

        // The whole screen content is hosted inside the global bottom sheet, so a sheet shown from
        // any destination overlays it.
        showGlobalBottomSheet(sheet.value) {
            ScaffoldContent(
                content, parentViewModel
            )
        }
    }
}


// Returns the back stack entry of this entry's parent graph, remembered per entry.
@Composable
fun NavBackStackEntry.rememberDestination(navController: NavController): NavBackStackEntry {
    val parentId = destination.parent!!.id
    // Keyed on this entry, so the lookup runs again only for a different entry.
    return remember(this) {
        navController.getBackStackEntry(parentId)
    }
}
