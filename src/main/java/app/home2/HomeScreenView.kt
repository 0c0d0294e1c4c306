/*
 * Builds the home screen: a three-side navigation bar whose selected side shows the plan, settings
 * or week content, with the subscription prompt drawn above it. homeScreen takes the HomeViewModel
 * out of its ScreenViewModel and hands it to contentView, which gives each side its own sub-state
 * from that model. Picking a side logs a view event for that side and then sets the status bar
 * style through updateBottomBar. updateBottomBar also runs once when the screen first enters
 * composition.
 */
package app.home2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.myplan.MyRehabPlanViewState
import app.myplan.SharedMyPlanViewState
import app.myplan.SharedMyPreventionPlanViewState
import app.navbar.ScaffoldSide
import app.navbar2.NavBar
import app.navbar2.NavBarItem
import app.navbar2.NavBarItems
import app.prompt.subscription.SubscriptionPromptScreen
import app.settings3.SettingsScreen
import app.systembars.SystemBarsProvider.LocalSystemBarsController
import app.systembars.SystemBarsController
import app.weekpicker.WeekScreen
import app.analytics.tracking.ViewEvents
import ui.architecture.ScreenViewModel
import ui.architecture.state
import app.navbar.getState
import app.myweek.state.analytics
import localization.tabBar
import localization.plan
import localization.more
import localization.week
import localization.Localization
import overview.OverviewStore
import overview.showScreen
import palette.Palette
import app.ui.compose.CallbackHolder
import app.ui.compose.RehabOverviewScreen

/**
 * Shows the plan side for whichever plan state the view model holds. Each branch requires the
 * state to also be a specific concrete class, and throws IllegalStateException naming both classes
 * otherwise.
 */
@Composable
fun renderSideContent(state: SharedMyPlanViewState) {
    when (state) {
        is SharedMyPreventionPlanViewState -> {
            if (state !is OverviewStore) {
                throw IllegalStateException(
                    "Unexpected type in object. It is " + state::class.simpleName +
                        " but we expect " + OverviewStore::class.simpleName
                )
            }
            showScreen(state)
        }

        is MyRehabPlanViewState -> {
            if (state !is CallbackHolder) {
                throw IllegalStateException(
                    "Unexpected type in object. It is " + state::class.simpleName +
                        " but we expect " + CallbackHolder::class.simpleName
                )
            }
            RehabOverviewScreen(state)
        }
    }
}

@Composable
fun contentView(viewModel: HomeViewModel) {
    val systemBarsController = LocalSystemBarsController.current
    val bottomBarViewModel = viewModel.sideNavigator
    val planTitle = Localization.instance().strings().tabBar.plan
    val moreTitle = Localization.instance().strings().tabBar.more
    val weekTitle = Localization.instance().strings().tabBar.week
    // The selection handler records a view event for the chosen side before it updates the status
    // bar style.
    NavBar(state = bottomBarViewModel, navBarItems = NavBarItems(
        NavBarItem(R.drawable.scaffold_plan, planTitle),
        NavBarItem(R.drawable.scaffold_more, moreTitle),
        NavBarItem(R.drawable.scaffold_week, weekTitle)
    ), onNewSideSelected = { selectedSide ->
        when (selectedSide) {
            ScaffoldSide.Left -> viewModel.uiState.trackScreenView()
            ScaffoldSide.Middle -> viewModel.summaryRepository.trackScreenView()
            ScaffoldSide.Right -> viewModel.scheduleRepository.context.analytics.track(
                ViewEvents.createViewImpression(
                    "week_schedule",
                    emptyMap()
                )
            )
        }
        updateBottomBar(systemBarsController, selectedSide)
    }) { selectedSide ->
        when (selectedSide) {
            ScaffoldSide.Left -> renderSideContent(viewModel.uiState)
            ScaffoldSide.Middle -> app.settings3.SettingsScreen(viewModel.summaryRepository)
            ScaffoldSide.Right -> app.weekpicker.WeekScreen(viewModel.scheduleRepository)
        }
    }
    // reset the system bars when first loading
    LaunchedEffect(Unit) {
        updateBottomBar(systemBarsController, bottomBarViewModel.getState())
    }
}


@Composable
fun homeScreen(viewModel: ScreenViewModel<HomeViewModel>) {
    val state = viewModel.state
    // Children draw in order, so the subscription prompt sits on top of the tabbed content.
    Box(modifier = Modifier) {
        contentView(state)
        SubscriptionPromptScreen(state.bannerState)
    }
}

/**
 * Always uses Palette.statusBar, and passes lightStatusBarContent true for Left and Right and
 * false for Middle; for example, Middle calls setStatusBarColor(Palette.statusBar, false).
 */
fun updateBottomBar(controller: SystemBarsController, side: ScaffoldSide) {
    val lightStatusBarContent = when (side) {
        ScaffoldSide.Left -> true
        ScaffoldSide.Middle -> false
        ScaffoldSide.Right -> true
    }
    controller.setStatusBarColor(Palette.statusBar, lightStatusBarContent)
}
