package app.splash.upgrade

import activity.BaseActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.planupgrade.SelsaTorSubscriptionRoute
import app.schedule2.InjuryDay
import app.session.AppSupport
import app.stage.startStage
import app.subscriptions.SubscriptionsRoute
import app.trainingplan.persistCurrentDay
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import kotlinx.coroutines.runBlocking
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A user on an injury plan whose trial has ended: the splash sends them to the upgrade paywall,
 * which lists the store's plans with their prices; buying one with the store, which answers
 * unpaid, unlocks nothing. The subscriptions screen and the upgrade before starting a plan show
 * the same paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SplashUpgradePaywallTest {
    @get:Rule
    val backend = StandInBackendRule()

    private fun Screen.tapText(activity: BaseActivity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith(text) } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        val center = activity.scene!!.semanticsOwners.firstNotNullOf { find(it.unmergedRootSemanticsNode) }.boundsInRoot.center
        tap(center.x, center.y)
        settle(quietMillis = 500, maxMillis = 20_000)
    }

    /** Starts the app for a user on an injury plan whose trial has ended. */
    private fun startPastTheTrial(): Pair<MainActivity, Screen> {
        runBlocking {
            val preferences = AppSupport.graph.preferences
            preferences.storeString("selected_plan_id", "runners-knee")
            AppSupport.graph.dateProvider.today().persistCurrentDay()
            startStage(AppSupport.graph.dateProvider.today(), "rk-stage-1")
            preferences.storeString("start_trial_date", "2020-01-01")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return (activity to Screen(activity)).also { it.second.settle(quietMillis = 2_000, maxMillis = 30_000) }
    }

    @Test
    fun theUpgradeDecisionShowsTheStorePricesAndAPurchaseUnlocksNothing() {
        val (activity, screen) = startPastTheTrial()
        assertEquals(screen.texts().toString(), SplashUpgradeSubscriptionRoute.uri, AppContainer.navigation.navigator.navController.currentDestination?.route)
        val strings = LocalizedStringsProvider.get()
        assertTrue(screen.texts().toString(), strings.upgradeSubscription.title in screen.texts())

        screen.tapText(activity, strings.upgradeSubscription.mainCta)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("€9.99", "€59.99", strings.subscriptions.mainCta)))

        screen.tapText(activity, "€9.99")
        screen.tapText(activity, strings.subscriptions.mainCta)
        assertEquals(SplashUpgradeSubscriptionRoute.uri, AppContainer.navigation.navigator.navController.currentDestination?.route)
        assertNull(AppSupport.graph.subscriptionProvider.clearCache())

        // The same plans on the subscriptions screen, and the upgrade that starts a chosen plan.
        AppContainer.navigation.navigate(NavigationEvent.Subscriptions())
        screen.settle(quietMillis = 2_000, maxMillis = 30_000)
        assertEquals(SubscriptionsRoute.uri, AppContainer.navigation.navigator.navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("€9.99", "€59.99")))
        AppContainer.navigation.navigate(NavigationEvent.SelsaTorSubscription("runners-knee", InjuryDay.Today))
        screen.settle(quietMillis = 2_000, maxMillis = 30_000)
        assertEquals(SelsaTorSubscriptionRoute.uri, AppContainer.navigation.navigator.navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), strings.upgradeSubscription.title in screen.texts())
    }

    /** The paywall's promo-code sheet opens over it; a stand-in backend's code comes back in the offer, an unknown one with its error. */
    @Test
    fun thePromoCodeSheetOpensAndAppliesACode() {
        val (activity, screen) = startPastTheTrial()
        val strings = LocalizedStringsProvider.get().subscriptions
        fun awaitText(text: String) = repeat(60) { if (text !in screen.texts()) screen.settle(quietMillis = 500) }
        // The splash's own decision lands first, so that it can't replace the subscriptions screen.
        awaitText(LocalizedStringsProvider.get().upgradeSubscription.title)
        AppContainer.navigation.navigate(NavigationEvent.Subscriptions())
        awaitText(strings.promoCodeApplyCta)
        fun apply(code: String) {
            screen.settle(quietMillis = 1_000)
            val field = activity.scene!!.semanticsOwners.firstNotNullOf { owner ->
                fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::find)
                find(owner.unmergedRootSemanticsNode)
            }
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
            screen.settle(quietMillis = 500)
            // A tap reaches "Apply code" only where the sheet has opened into the window.
            screen.tapText(activity, strings.codePromptMainCta)
        }

        screen.tapText(activity, strings.promoCodeApplyCta)
        apply("NEWYEAR24")
        val applied = "${strings.promoCodeTitle} NEWYEAR24"
        awaitText(applied)
        assertTrue(screen.texts().toString(), applied in screen.texts())
        // The code's offering, 30% below the default: the rehab plan's month at €6.99 instead of €9.99.
        awaitText("€6.99")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("-30%", "€6.99", "€9.99")))
        screen.tapText(activity, strings.promoCodeTitle)
        apply("NOSUCHCODE")
        val error = strings.errorLoadingOffering.replace("<promoCode>", "NOSUCHCODE")
        awaitText(error)
        assertTrue(screen.texts().toString(), error in screen.texts() && "-30%" !in screen.texts())
    }
}
