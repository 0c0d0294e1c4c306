/*
 * Builds the app's root Compose tree: it gets the activity-scoped MainActivityViewModel, hooks it
 * into the activity and the process lifecycle, and warms up a Custom Tabs browser connection. It
 * also registers a navigation listener that drives system bar visibility, then hands every route
 * to a single NavHost inside RootScaffold. RootScaffold stores the navigator and a UI controller
 * in global singletons once. It also exposes the view model, navigator and bottom sheet state to
 * every screen through composition locals. Screens that need shared state get parentViewModel or
 * navigator either as an argument or through these locals.
 */
package app.startup2

import androidx.browser.customtabs.CustomTabsClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.about.AboutRoute
import app.about.AboutScreen
import app.account.AccountRoute
import app.account.AccountScreen
import app.achievements.AchievementsRoute
import app.achievements.AchievementsScreen
import app.calendar.CalendarRoute
import app.calendar.CalendarScreen
import app.challenges.ChallengesRoute
import app.challenges.ChallengesScreen
import app.coach.CoachRoute
import app.coach.CoachScreen
import app.container.AppContainer
import app.dailyreminder.DailyReminderRoute
import app.dailyreminder.DailyReminderScreen
import app.exercisedetails.ExerciseDetailsRoute
import app.exercisedetails.ExerciseDetailsScreen
import app.exercises.ExerciseListRoute
import app.exercises.ExerciseListScreen
import app.feedback.FeedbackRoute
import app.feedback.FeedbackScreen
import ui.architecture.NativeGlobalUiController
import app.goals.GoalsRoute
import app.goals.GoalsScreen
import app.help.HelpRoute
import app.help.HelpScreen
import app.history.HistoryRoute
import app.history.HistoryScreen
import app.home2.HomeComposables
import app.home2.HomeNavigationItem
import app.language.LanguageRoute
import app.language.LanguageScreen
import app.library.LibraryRoute
import app.library.LibraryScreen
import app.article.ArticleRoute
import app.article.ArticleScreen
import app.navargs.getStringArgument
import app.navigation.Navigator
import app.navigation.NavigatorImpl
import app.notifications.NotificationsRoute
import app.notifications.NotificationsScreen
import app.onboarding.OnboardingRoute
import app.onboarding.OnboardingScreen
import app.permissions.PermissionsRoute
import app.permissions.PermissionsScreen
import app.privacy.PrivacyRoute
import app.privacy.PrivacyScreen
import app.profile.ProfileRoute
import app.profile.ProfileScreen
import app.progress.ProgressRoute
import app.progress.ProgressScreen
import app.jalnorel.ReadingActivityDetailsView
import app.jalnorel.ReadingActivityViewModel
import app.startup2.ReadingRoute
import app.startup2.PlaceholderRoute
import app.startup2.ReadingPlaceholderContent
import onboarding.reminders.EnableRemindersComposable
import onboarding.reminders.EnableRemindersRoute
import app.zenvetro.ZenveTroComposable
import app.zenvetro.ZenveTroNavDefinition
import app.rewards.RewardsRoute
import app.rewards.RewardsScreen
import app.schedule.ScheduleConfig
import app.schedule.ScheduleNavComposable
import app.session.SessionFeedbackRoute
import app.session.SessionFeedbackScreen
import app.session.SessionFinishedRoute
import app.session.SessionFinishedScreen
import app.session.SessionPauseRoute
import app.session.SessionPauseScreen
import app.session.SessionStartRoute
import app.session.SessionStartScreen
import app.settings.SettingsRoute
import app.settings.SettingsScreen
import app.share.ShareRoute
import app.share.ShareScreen
import app.sharednav.SharedNavigator
import app.sheet.GlobalBottomSheetState
import app.sheet.showGlobalBottomSheet
import app.splash.SplashScreenDefinition
import completestage.CompleteStageRoute
import app.stagecomplete.WorkoutSummaryDeps
import app.statistics.StatisticsRoute
import app.statistics.StatisticsScreen
import app.subscription.SubscriptionRoute
import app.subscription.SubscriptionScreen
import app.summary.SelleBexSummaryContent
import app.summary.SelleBexSummaryRoute
import app.systembars.SystemBarsProvider.LocalSystemBarsController
import app.teaser.SubscribedTeaserContent
import telritec.SubscribedTeaserRoute
import app.terms.TermsRoute
import app.terms.TermsScreen
import app.theme2.AppTheme
import app.tips.TipsRoute
import app.tips.TipsScreen
import app.uibridge.GlobalUiBridge
import app.weeklyreport.WeeklyReportRoute
import app.weeklyreport.WeeklyReportScreen
import app.whatsnew.WhatsNewRoute
import app.whatsnew.WhatsNewScreen
import app.workout.details.WorkoutDetailsRoute
import app.workoutdetails.WorkoutDetailsScreen
import app.workouts.WorkoutListRoute
import app.workouts.WorkoutListScreen
import exakt.mobile.android.ui.MainActivity

/**
 * Reading this outside a LocalNavigator provider throws at once instead of returning a default, so
 * screens must sit under RootScaffold, which provides it.
 */
val LocalNavigator = staticCompositionLocalOf<Navigator> {
    error("The local navigator has not been initialised")
}

/**
 * Fails fast like LocalNavigator; RootScaffold provides the same activity-scoped instance that
 * ExaktApp passes to some screens directly.
 */
val LocalParentViewModel = staticCompositionLocalOf<MainActivityViewModel> {
    error("The local parent view model has not been initialised")
}

/**
 * Holds the GlobalBottomSheetState value that RootScaffold remembers, so screens open the one
 * sheet drawn around the whole scaffold.
 */
val LocalSheet = staticCompositionLocalOf<GlobalBottomSheetState> {
    error("The local sheet has not been initialised")
}

/**
 * Root composable of the activity; it must be hosted directly by a MainActivity, because it casts
 * LocalContext to that type.
 */
@Composable
fun ExaktApp() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val navController: NavHostController = rememberNavController()
    // Not wrapped in remember, so each recomposition of ExaktApp builds a fresh NavigatorImpl
    // around the same remembered navController and current lifecycle.
    val navigator: Navigator = NavigatorImpl(
        navController = navController, lifecycle = lifecycleOwner.lifecycle
    )
    // Throws ClassCastException if the context is anything other than MainActivity, for example a
    // ContextWrapper from a themed host.
    val activity = context as MainActivity
    // Passing the activity as the ViewModelStoreOwner scopes the view model to the activity rather
    // than to any back stack entry, so every screen shares one instance.
    val parentViewModel = viewModel<MainActivityViewModel>(activity)
    // Runs on every composition of ExaktApp, so the activity always points at the current view
    // model instance.
    activity.appState = parentViewModel
    // Registers the view model as a process lifecycle observer, so it gets app-wide foreground and
    // background events, not just this activity's.
    ProcessLifecycleOwner.get().lifecycle.addObserver(parentViewModel)

    // Binds to the Custom Tabs service of the default browser package, if any, and initializes it
    CustomTabsClient.getPackageName(activity, null)?.let { browserPackage ->
        CustomTabsClient.connectAndInitialize(activity, browserPackage)
    }

    // Starts as visible and is remembered across recompositions; the destination listener below
    // gets this same state object.
    val showSystemBars = remember { mutableStateOf(true) }
    val systemBarsController = LocalSystemBarsController.current
    val listener = NavigationDestinationListener(
        systemBarsController = systemBarsController, showSystemBars = showSystemBars
    )
    // Keyed on navController, so the listener is added once and removed when ExaktApp leaves
    // composition. The listener captured is the one built in the composition that started the
    // effect.
    DisposableEffect(navController) {
        navController.addOnDestinationChangedListener(listener)
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }
    // RootScaffold must wrap NavHost so every destination can read LocalNavigator,
    // LocalParentViewModel and LocalSheet.
    RootScaffold(parentViewModel, navigator) {
        // Splash is both the start destination and the first registered route, so the graph always
        // opens on it.
        NavHost(navController, startDestination = SplashScreenDefinition.instance.route) {
            composable(route = SplashScreenDefinition.instance.route) {
                // The with block makes the definition the receiver, because
                // ComposableDestinationContent is called as a member extension of
                // SplashScreenDefinition.
                with(SplashScreenDefinition.instance) {
                    ComposableDestinationContent(navigator = navigator)
                }
            }
            composable(route = HomeNavigationItem.instance.route) {
                HomeComposables.homeRoute()
            }
            composable(route = ScheduleConfig.instance.route) {
                ScheduleNavComposable(parentViewModel)
            }
            composable(route = CompleteStageRoute.instance.route) {
                WorkoutSummaryDeps(parentViewModel)
            }
            // The back stack entry supplies the readingActivityId argument, which is read before
            // the view model is created.
            composable(route = ReadingRoute.instance.route) { backStackEntry ->
                val openReadingId = getStringArgument(backStackEntry, "readingActivityId")
                // Inside a NavHost destination the default ViewModelStoreOwner is the back stack
                // entry. The initializer therefore runs once per entry and captures the first
                // openReadingId, and recompositions reuse that instance.
                val readingViewModel = viewModel<ReadingActivityViewModel> {
                    ReadingActivityViewModel(openReadingId, parentViewModel)
                }
                // The reading views get an explicit AppTheme wrapper here; the other destinations
                // are composed without one at this level.
                AppTheme {
                    ReadingActivityDetailsView(readingViewModel)
                }
            }
            // Reads the same argument key as ReadingRoute, so both routes expect a
            // readingActivityId path or query argument.
            composable(route = PlaceholderRoute.instance.route) { backStackEntry ->
                val readingId = getStringArgument(backStackEntry, "readingActivityId")
                AppTheme {
                    ReadingPlaceholderContent(readingId)
                }
            }
            composable(route = SubscribedTeaserRoute.instance.route) {
                SubscribedTeaserContent()
            }
            composable(route = OnboardingRoute.instance.route) {
                OnboardingScreen()
            }
            composable(route = SettingsRoute.instance.route) {
                SettingsScreen()
            }
            composable(route = ProfileRoute.instance.route) {
                ProfileScreen()
            }
            composable(route = ProgressRoute.instance.route) {
                ProgressScreen()
            }
            composable(route = GoalsRoute.instance.route) {
                GoalsScreen()
            }
            composable(route = AchievementsRoute.instance.route) {
                AchievementsScreen()
            }
            composable(route = LibraryRoute.instance.route) {
                LibraryScreen()
            }
            composable(route = StatisticsRoute.instance.route) {
                StatisticsScreen()
            }
            composable(route = ArticleRoute.instance.route) {
                ArticleScreen()
            }
            composable(route = ExerciseListRoute.instance.route) {
                ExerciseListScreen()
            }
            composable(route = ExerciseDetailsRoute.instance.route) {
                ExerciseDetailsScreen()
            }
            composable(route = CalendarRoute.instance.route) {
                CalendarScreen()
            }
            composable(route = HelpRoute.instance.route) {
                HelpScreen()
            }
            // Session start gets both the shared view model and the navigator as arguments; the
            // simpler screens take none and can reach these only through the composition locals.
            composable(route = SessionStartRoute.instance.route) {
                SessionStartScreen(parentViewModel, navigator)
            }
            composable(route = SessionPauseRoute.instance.route) {
                SessionPauseScreen()
            }
            // Feedback and finished screens take the navigator directly, so they can navigate
            // without reading LocalNavigator.
            composable(route = SessionFeedbackRoute.instance.route) {
                SessionFeedbackScreen(navigator)
            }
            composable(route = SessionFinishedRoute.instance.route) {
                SessionFinishedScreen(navigator)
            }
            // Destinations that take parentViewModel share the activity-scoped instance, so state
            // they write is seen by other screens.
            composable(route = EnableRemindersRoute.instance.route) {
                EnableRemindersComposable(parentViewModel)
            }
            composable(route = DailyReminderRoute.instance.route) {
                DailyReminderScreen()
            }
            composable(route = ZenveTroNavDefinition.instance.route) {
                ZenveTroComposable(parentViewModel)
            }
            composable(route = PermissionsRoute.instance.route) {
                PermissionsScreen()
            }
            composable(route = NotificationsRoute.instance.route) {
                NotificationsScreen()
            }
            composable(route = AccountRoute.instance.route) {
                AccountScreen()
            }
            composable(route = SubscriptionRoute.instance.route) {
                SubscriptionScreen()
            }
            composable(route = FeedbackRoute.instance.route) {
                FeedbackScreen()
            }
            composable(route = AboutRoute.instance.route) {
                AboutScreen()
            }
            composable(route = LanguageRoute.instance.route) {
                LanguageScreen()
            }
            composable(route = PrivacyRoute.instance.route) {
                PrivacyScreen()
            }
            composable(route = TermsRoute.instance.route) {
                TermsScreen()
            }
            composable(route = SelleBexSummaryRoute.instance.route) {
                SelleBexSummaryContent(parentViewModel)
            }
            composable(route = WorkoutListRoute.instance.route) {
                WorkoutListScreen()
            }
            composable(route = WorkoutDetailsRoute.instance.route) {
                WorkoutDetailsScreen()
            }
            composable(route = CoachRoute.instance.route) {
                CoachScreen()
            }
            composable(route = TipsRoute.instance.route) {
                TipsScreen()
            }
            composable(route = HistoryRoute.instance.route) {
                HistoryScreen()
            }
            composable(route = ChallengesRoute.instance.route) {
                ChallengesScreen()
            }
            composable(route = RewardsRoute.instance.route) {
                RewardsScreen()
            }
            composable(route = WeeklyReportRoute.instance.route) {
                WeeklyReportScreen()
            }
            composable(route = ShareRoute.instance.route) {
                ShareScreen()
            }
            composable(route = WhatsNewRoute.instance.route) {
                WhatsNewScreen()
            }
        }
    }
}


/**
 * Wraps the navigation content with the global bottom sheet and provides the shared composition
 * locals. Once per entry into composition, it also publishes the UI controller and navigator to
 * global singletons.
 */
@Composable
fun RootScaffold(
    parentViewModel: MainActivityViewModel,
    navigator: Navigator,
    content: @Composable () -> Unit
) {
    val localDensity = LocalDensity.current
    // Remembered without keys, so the sheet state keeps the density from the first composition
    // even if LocalDensity later changes.
    val sheet =
        remember { mutableStateOf(GlobalBottomSheetState(localDensity = localDensity)) }

    // LaunchedEffect(Unit) runs after the first composition commits and is not restarted by
    // recomposition. Code that reads GlobalUiBridge.controller or AppContainer.navigation during
    // that first composition sees their earlier values.
    LaunchedEffect(Unit) {

        val controller = NativeGlobalUiController(parentViewModel = parentViewModel)
        GlobalUiBridge.controller = controller

        // Captures the navigator passed in on the first composition; navigators that ExaktApp
        // builds on later recompositions are not republished here.
        AppContainer.navigation = SharedNavigator(navigator)

    }

    // Every destination composed inside content resolves these three locals from this provider,
    // including LocalSheet, which gets the current sheet.value.
    CompositionLocalProvider(
        LocalParentViewModel provides parentViewModel,
        LocalNavigator provides navigator,
        LocalSheet provides sheet.value
    ) {

        // The sheet wraps the scaffold content, so the bottom sheet is laid out around every
        // screen rather than inside one destination.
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
    // The double-bang throws if this destination has no parent graph. getBackStackEntry then
    // throws IllegalArgumentException if that parent graph is not on the back stack.
    val parentId = destination.parent!!.id
    return remember(this) {
        navController.getBackStackEntry(parentId)
    }
}
