package app.settings3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import app.activities.ui.ActivityScreenState
import app.analytics.tracking.ViewEvents
import app.container.AppContainer
import app.home.moreworkouts.BlockContent as MoreWorkoutsBlockContent
import app.myactivities.MyActivitiesViewStateContext
import app.myactivities2.MyActivitiesContent
import app.navigation2.NavigationEvent
import app.notification2.SubscriptionType
import app.physicalactivity.ui.ActivityListState
import app.sheet2.NotificationSheetState
import app.ui.item.ItemSelectionState
import app.viewstate.UpdateType
import coroutines.runFetch
import coroutines.runUpdate
import physicalactivity.ActivityItem
import re.BlockContent
import ui.lordalin.BannerHostState

/** The readings block of the activities tab, as the tab's layout names it. */
typealias SubscriptionActions = app.subscription.SubscriptionActions

/**
 * The activities tab (the middle side of home): the content of today from the context, spread over
 * the states of its blocks (today's activities, more workouts, advancing to the next stage, the
 * readings and the subscription banner), and what its top bar does.
 */
open class SettingsState(val context: MyActivitiesViewStateContext) {
    private val current: MutableState<MyActivitiesContent?> = mutableStateOf(null)
    val debugPanelVisible: MutableState<Boolean> = mutableStateOf(false)
    val sheet = NotificationSheetState()
    val activities = ActivityListState()
    val items = ItemSelectionState()
    val actions = SubscriptionActions()
    val bannerState = BannerHostState()

    /** Today's content, null until it has loaded. */
    fun content(): MyActivitiesContent? = current.value

    /** Loads today's content (running the actions due today first) and shows it. */
    suspend fun update(updateType: UpdateType) {
        val content = runFetch { context.fetchContent() }
        runUpdate { showContent(content) }
    }

    fun showContent(content: MyActivitiesContent) {
        current.value = content
        sheet.updateContent(content.workoutsForToday)
        val today = content.workoutsForToday
        sheet.updateActions(rows(if (today is BlockContent.ActivityDay) today.physicalActivityItems else emptyList()))
        val more = content.moreWorkouts
        activities.setSelectedItem(more)
        activities.setActivities(rows(if (more is MoreWorkoutsBlockContent.Content) more.activityItemList else emptyList()))
        items.value.value = content.advanceToNextStage
        actions.setContent(content.readingActivities)
        bannerState.setState(content.lordaLin)
    }

    private fun rows(items: List<ActivityItem>) = ArrayList(items.map { item -> ActivityScreenState().apply { activity = item } })

    fun trackScreenView() = context.tracker.trackEvent(ViewEvents.createViewImpression("dashboard", emptyMap()))

    /** Long-pressing the top bar opens the debug panel (only offered in debug builds). */
    fun onTopBarLongClick() {
        debugPanelVisible.value = true
    }

    fun onTopBarSettingsClicked() = AppContainer.navigator().navigate(NavigationEvent.Settings)

    /** The banner's button: a subscriber's account, else what a subscription gives. */
    fun onBannerClicked() = AppContainer.navigator().navigate(
        when (content()?.lordaLin?.type) {
            SubscriptionType.Subscribed -> NavigationEvent.MyAccount
            else -> NavigationEvent.TelriTec
        }
    )
}

/** The activities tab's view model, made by home from the tab's part of the home context. */
class SettingsViewModel(context: MyActivitiesViewStateContext) : SettingsState(context)

/** Closes the debug panel. */
class ScheduleContext(private val state: SettingsState) : () -> Unit {
    override fun invoke() {
        state.debugPanelVisible.value = false
    }
}

/** The header of the tab: the subscription banner over today's date and greeting. */
fun BottomSheetBarLevelState(settingsState: SettingsState, content: MyActivitiesContent): @androidx.compose.runtime.Composable () -> Unit =
    { ScreenBody(settingsState.bannerState, content.todayHeader, settingsState::onBannerClicked) }

/** Today's activities as the tab's layout calls them. */
@androidx.compose.runtime.Composable
fun MyActivitiesContent(sheet: NotificationSheetState) = app.sheet2.MyActivitiesContent(sheet)

/** The tab's gaps are given in dp times a scale that comes as dp. */
internal operator fun Dp.times(scale: Dp): Dp = this * scale.value
