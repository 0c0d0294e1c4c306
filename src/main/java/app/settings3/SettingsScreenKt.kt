/*
 * Builds the settings screen in Compose. SettingsScreen lays out a Scaffold with the top bar
 * actions and a split title area, then emits ScrollingPanel. ScrollingPanel shows a dimmed debug
 * options overlay while state.debugPanelVisible is true. The debug view model comes from the
 * current ViewModelStoreOwner, through a factory that passes in the parent view model. Both top
 * bar parts draw only when state.content() is non-null. ContentLayout and ScreenBody are separate
 * column layouts whose sizes scale with ScreenScale.
 */
package app.settings3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bottomsheet.Scaffold
import app.bottomsheet.SplitLayout
import app.common2.TodayHeaderBlockContent
import app.debug.options.DebugOptionsViewModel
import app.debug.options.SubscriptionDebugScreen
import app.physicalactivity.ui.ActivityListScreens
import app.physicalactivity.ui.ActivityListState
import app.myactivities2.MyActivitiesContent
import app.promo.PageLambda
import app.screen2.ScreenContent
import app.session.AppSupport
import app.sheet2.NotificationSheetState
import navigation.LocalParentViewModel
import app.startup2.ViewModelFactory
import app.ui.item.ItemActionButton
import app.ui.item.ItemSelectionState
import app.ui3.ContainerStyle
import app.ui3.IconColor
import app.ui3.TopBarIconModel
import app.warmup.ui.LabelledTextPanel
import ui.components.ScreenScale
import ui.layout.ScrollableColumn
import ui.lordalin.BannerHostState
import ui.lordalin.LordaLinView
import app.ui3.Content

@Composable
fun ScrollingPanel(state: SettingsState) {
    val parent = LocalParentViewModel.current
    // Fails fast when no owner is provided, because viewModel needs a store to hold the debug view
    // model.
    val mainOwnerView = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val ownerDebug = ViewModelFactory {
        DebugOptionsViewModel(
            parent
        )
    }
    // Takes the owner's default creation extras when it offers them, and empty extras otherwise.
    // Either way they are handed to viewModel with the factory.
    val ownerExtrasDebug =
        if (mainOwnerView is HasDefaultViewModelProviderFactory) {
            val ext = mainOwnerView.defaultViewModelCreationExtras
            ext
        } else {
            CreationExtras.Empty
        }
    // This runs on every composition, even while the panel is hidden. viewModel returns the
    // instance already kept in the owner's store, so the same debug view model survives showing
    // and hiding the panel.
    val debugOptionsViewModel =
        viewModel(
            DebugOptionsViewModel::class,
            mainOwnerView,
            factory = ownerDebug,
            extras = ownerExtrasDebug
        )

    // debugPanelVisible is read as Compose state, so changing it recomposes this function and adds
    // or removes the overlay.
    if (state.debugPanelVisible.value) {
        // A half-transparent black backdrop fills the screen, with 28dp padding at the sides and
        // 40dp at the top.
        ScrollableColumn(
            modifier = Modifier.background(Color.Black.copy(alpha = 0.5f))
                .fillMaxSize().padding(start = 28.dp, top = 40.dp, end = 28.dp),
            content = {
                val onClose = remember(state) { ScheduleContext(state) }
                SubscriptionDebugScreen.DebugOptions(
                    debugOptionsViewModel,
                    onClose
                )
            }
        )
    }
}


@Composable
public fun SettingsScreen(state: SettingsState) {

    // The bottom sheet is hidden and there is no start navigation icon.
    Scaffold(

        bottomSheetContentVisible = false,
        showStartNavigationIcon = false,

        topBarContent = { TopBarActions(state) },

        topBarCenterContent = { TopBarWithTitle(state) }
    )

    // Emitted after the Scaffold, so the debug overlay is composed after the screen's own content.
    ScrollingPanel(state)

}

/**
 * Stacks the four sections with 40dp gaps scaled by the height factor. The side padding is scaled
 * by the width factor.
 */
@Composable
fun ContentLayout(
    sheet: NotificationSheetState,
    activities: ActivityListState,
    items: ItemSelectionState,
    actions: SubscriptionActions
) =
    Column(
        modifier = Modifier
            .padding(horizontal = 28.dp * ScreenScale.widthScale)
            .padding(bottom = 40.dp * ScreenScale.heightScale),
        verticalArrangement = Arrangement.spacedBy(40.dp * ScreenScale.heightScale)
    )

    {
        MyActivitiesContent(sheet = sheet)
        ActivityListScreens.showActivityList(activityListState = activities)
        ItemActionButton(state = items)
        ScreenContent.Content(actions)
    }

@Composable
private fun TopBarWithTitle(state: SettingsState) {

    // Nothing is drawn while content() returns null. Otherwise the start part is built from the
    // state and the card, and the end part is PageLambda(2, state).
    state.content()?.let { cardState ->
        SplitLayout(
            startFraction = 40,
            startWeightPartition = BottomSheetBarLevelState(
                settingsState = state,
                content = cardState
            ),
            endWeightPartition = PageLambda(2, state)
        )
    }
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TopBarActions(state: SettingsState) {
    state.content()?.let { cardState ->
        val handleBackgroundLongClick = remember(state) { { state.onTopBarLongClick() } }

        // Starts as a bare Modifier, so outside debug mode the top bar has no click handling.
        var displayBackgroundLongClick: Modifier =
            Modifier

        // Long-pressing the top bar opens the debug panel only where that is enabled
        if (AppSupport.graph.appConfig.isInDebugMode()) {
            // combinedClickable needs an onClick, and NoOpAction fills it so that only the long
            // press has an effect.
            displayBackgroundLongClick =
                displayBackgroundLongClick.combinedClickable(
                    onLongClick = handleBackgroundLongClick,
                    onClick = NoOpAction
                )
        }

        val onSettingsClick = remember(state) {
            {
                state.onTopBarSettingsClicked()
            }
        }

        // The card's header becomes the centre subtitle. The settings icon calls
        // onTopBarSettingsClicked.
        ContainerStyle.Plain.Content(
            modifier = displayBackgroundLongClick,
            icon = TopBarIconModel(R.drawable.ic_settings, onSettingsClick, null),
            centerSubTitle = cardState.header,
            iconColors = IconColor.Colors.defaults()
        )
    }
}


@Composable
fun ScreenBody(
    bannerState: BannerHostState,
    content: TodayHeaderBlockContent,
    onDismiss: () -> Unit
) =
    Column(
        modifier = Modifier.padding(
            horizontal = 28.dp * ScreenScale.widthScale
        )
    ) {

        Spacer(modifier = Modifier.height(8.dp * ScreenScale.heightScale))

        LordaLinView(
            stateHolder = bannerState,

            onDismiss = onDismiss
        )


        // The 20dp gap below the banner is added only while its state holds a non-null value.
        if (bannerState.state.value != null) {
            Spacer(modifier = Modifier.height(20.dp * ScreenScale.heightScale))
        }

        LabelledTextPanel.contentCard(content = content)
    }
