/*
 * Drives MainActivity under Robolectric through the settings screens after startWithAPlan has
 * started a trial and created the injury-prevention plan. Screens are reached either by rating on
 * the feedback screen or by navigation events. The helpers find Compose semantics nodes by text
 * and scroll the nearest scrollable ancestor until a node has height. They tap nodes and read the
 * activity that a tap started from the Robolectric shadow. Each test calls startWithAPlan first,
 * since activity and screen are only assigned there.
 */
package app.settings

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.analytics.tracking.MeasurementAdapter
import app.container.AppContainer
import app.date.DateFormatter
import app.navigation2.NavigationEvent
import app.rating.FeedbackAction
import app.referral.getReferralCodeLink
import app.schedule2.InjuryDay
import app.session.AppSupport
import content.Screen
import content.StandInBackendRule
import createplan.CreatePlanViewModel
import exakt.mobile.android.ui.MainActivity
import kotlinx.coroutines.runBlocking
import navargs.requireBundleString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The settings, their legal notices and my account, as the app reaches them once a plan has
 * started: from the rating screen's stars, or from the navigation events of the rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SettingsScreenTest {
    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var activity: MainActivity
    private lateinit var screen: Screen
    private val navController get() = AppContainer.navigation.navigator.navController

    /**
     * Starts the app, then the trial and the prevention plan as the teaser and the plan creation do,
     * and waits for the referral link that the start asks the stand-in backend for.
     */
    private fun startWithAPlan() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = Screen(activity)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        // Settles up to 100 times, 100 ms of quiet each, while getReferralCodeLink returns null;
        // once a link exists, the remaining rounds only ask again.
        repeat(100) { if (runBlocking { getReferralCodeLink() } == null) screen.settle(quietMillis = 100) }
        runBlocking {
            AppSupport.graph.remoteConfig.fetch()
            // Storing today as the trial start date begins the trial that the account test reads
            // back.
            AppSupport.graph.preferences.storeString("start_trial_date", DateFormatter.format(AppSupport.graph.dateProvider.today()))
            CreatePlanViewModel(InjuryDay.Irrelevant, "injury-prevention").createPlan()
        }
    }

    private fun open(event: NavigationEvent) {
        AppContainer.navigation.navigate(event)
        screen.settle(quietMillis = 1000)
    }

    private fun nodes(): List<SemanticsNode> {
        // Walks the unmerged tree depth-first, so texts inside merged buttons stay separate nodes.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
    }

    /**
     * The first node in tree order whose text list holds an entry equal to text; first throws
     * NoSuchElementException if none does.
     */
    private fun node(text: String) = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    /** Scrolls the list that holds [text] until it shows on the screen. */
    private fun scrollTo(text: String) {
        // Climbs from the node to its nearest ancestor that supports ScrollBy.
        var list: SemanticsNode? = node(text).parent
        while (list != null && SemanticsActions.ScrollBy !in list.config) list = list.parent
        // A node outside the viewport has zero height, so the list scrolls down 300 px at a time
        // until the node shows; with no scrollable ancestor and a hidden node, list!! throws.
        while (node(text).boundsInRoot.height == 0f) {
            list!!.config[SemanticsActions.ScrollBy].action!!(0f, 300f)
            screen.settle(quietMillis = 300)
        }
    }

    /** Taps [text] and returns the activity it started. */
    private fun intentOf(text: String): Intent {
        scrollTo(text)
        screen.tapOn(text)
        // nextStartedActivity takes the intent off the shadow's queue, so each started activity
        // can be read only once.
        return shadowOf(activity).nextStartedActivity
    }

    /** Rates the app with [stars] on the rating screen and sends it. */
    private fun rate(stars: Int) {
        navController.navigate(FeedbackAction().uri)
        screen.settle(quietMillis = 500)
        // The star has no text, so it is found by its content description and tapped at its
        // centre.
        val star = nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("star $stars") == true }
        screen.tap(star.boundsInRoot.center.x, star.boundsInRoot.center.y)
        screen.settle(quietMillis = 300)
        screen.tapOn("Send feedback")
    }

    @Test
    fun fiveStarsLeadToTheSettingsWithTheReferralBlockAndTheDialogThatRatesTheAppInTheStore() {
        startWithAPlan()
        rate(5)

        assertEquals(SupportDestination.uri, navController.currentDestination?.route)
        // The settings entry carries the dialog that the rating chose: RateApp for five stars.
        assertEquals("RateApp", navController.currentBackStackEntry!!.requireBundleString("dialogToShow"))
        val link = runBlocking { getReferralCodeLink() }!!
        // The backend gave the user a referral code, so its block stands in place of the plan facts.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Invite your friends and gift them 1 free month", link.referralCode, "How does it work?", "My account", "Change my plan", "My reminders", "Legal notices")))
        assertFalse(screen.texts().any { it.startsWith("Your plan") })
        // The store row starts a view intent on the market URI for this package and closes the
        // dialog, so its text disappears.
        val rate = intentOf("Google Play")
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=${activity.packageName}", rate.dataString)
        assertFalse(screen.texts().contains("Google Play"))

        // The two buttons right of the code: share the link, then copy the code.
        val code = node(link.referralCode).boundsInRoot
        // Clickable nodes to the right of the code whose centre lies within its height, sorted by
        // left edge: the first is bound to copy and the second to share.
        val (copy, share) = nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= code.right && it.boundsInRoot.center.y in code.top..code.bottom }
            .sortedBy { it.boundsInRoot.left }.map { it.boundsInRoot.center }
        screen.tap(share.x, share.y)
        screen.settle(quietMillis = 500)
        // Share starts a chooser whose EXTRA_INTENT holds the sent intent, with the deep link as
        // its text.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(link.deeplink, shared.getStringExtra(Intent.EXTRA_TEXT))
        screen.tap(copy.x, copy.y)
        screen.settle(quietMillis = 500)
        assertTrue(screen.texts().toString(), screen.texts().contains("Code copied to clipboard"))
    }

    @Test
    fun oneStarLeadsToTheContactDialogAndTheLinksOpenTheirPages() {
        startWithAPlan()
        rate(1)
        assertEquals("ContactUs", navController.currentBackStackEntry!!.requireBundleString("dialogToShow"))
        // The dialog's confirm button, drawn over the list, opens the contact page.
        val confirm = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Contact us" } == true }.boundsInRoot.center
        screen.tap(confirm.x, confirm.y)
        screen.settle(quietMillis = 1000)
        assertEquals("http://localhost/contact", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(screen.texts().contains("Thank you!"))
        // Each row's link opens its page from remote config.
        val pages = listOf("About us", "Research references", "Privacy policy", "Terms and conditions").map { intentOf(it).let { intent -> intent.action to intent.dataString } }
        assertEquals(listOf("about", "research", "privacy", "terms").map { Intent.ACTION_VIEW to "http://localhost/$it" }, pages)
    }

    @Test
    fun longPressingTheVersionAsksForTheDebugCodeAndAWrongCodeLeavesDebugModeOff() {
        startWithAPlan()
        open(NavigationEvent.Settings)
        // The version text exactly as this build shows it, so the test fails if the build's
        // version or region label differs.
        val version = "1.22 (EU) (24061301)"
        scrollTo(version)
        val at = node(version).boundsInRoot.center
        // Press and release are separate pointer events with 50 frames between them, enough for
        // the press to count as a long press.
        activity.scene!!.sendPointerEvent(PointerEventType.Press, Offset(at.x, at.y), type = PointerType.Touch)
        repeat(50) { screen.frame() }
        activity.scene!!.sendPointerEvent(PointerEventType.Release, Offset(at.x, at.y), type = PointerType.Touch)
        screen.settle(quietMillis = 1000)
        val field = nodes().first { SemanticsActions.SetText in it.config }
        // The code field must lie within the window's height, so the dialog is on screen and not
        // only present in the tree.
        assertTrue(field.boundsInRoot.top < activity.window.decorView.height)

        // Remote config holds no debug code: neither a code nor the 0 that an unset number reads as opens debug mode.
        for (code in listOf("1234", "0")) {
            // SetText replaces the field's text, so 0 is tried alone and is not appended to 1234.
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
            screen.settle(quietMillis = 500)
            assertFalse(AppSupport.graph.appConfig.isInDebugMode())
        }
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun theLegalNoticesExplainAndSwitchTheConsentsAndShareTheTrackingId() {
        startWithAPlan()
        open(NavigationEvent.Settings)
        scrollTo("Legal notices")
        screen.tapOn("Legal notices")
        assertEquals("legalNotices", navController.currentDestination?.route)

        screen.tapOn("Crashlytics")
        assertTrue(screen.texts().contains("Crashlytics data collection"))
        // The switches: crash reports, then analytics. Switching them off stores the choices.
        val switches = nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.map { it.boundsInRoot.center }
        // Each switch is tapped once here to turn both off and once more below to turn both on,
        // and both stored strings and MeasurementAdapter follow.
        switches.forEach { screen.tap(it.x, it.y) }
        screen.settle(quietMillis = 1000)
        val preferences = AppSupport.graph.preferences
        assertEquals("false" to "false", runBlocking { preferences.getString("crashlytics_enabled") to preferences.getString("tracking_enabled") })
        assertFalse(MeasurementAdapter.enabled)
        switches.forEach { screen.tap(it.x, it.y) }
        screen.settle(quietMillis = 1000)
        assertEquals("true" to "true", runBlocking { preferences.getString("crashlytics_enabled") to preferences.getString("tracking_enabled") })
        // Goes back one screen before the tracking ID row is looked up.
        activity.onBackPressed()
        screen.settle(quietMillis = 1000)

        val share = intentOf("Share my tracking ID").getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(runBlocking { preferences.getString("user_uuid") }, share.getStringExtra(Intent.EXTRA_TEXT))
        screen.tapOn("License")
        assertEquals("licenses", navController.currentDestination?.route)
    }

    @Test
    fun myAccountShowsTheTrialAndThatRestoringFindsNoPurchase() {
        startWithAPlan()
        open(NavigationEvent.Settings)
        screen.tapOn("My account")
        assertEquals("myAccount", navController.currentDestination?.route)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("My account", "Remaining days", "7 days", "You joined")))

        screen.tapOn("Restore my purchase")
        // The button shows its progress, then hands over the store's answer.
        screen.settle(quietMillis = 3500)
        assertTrue(screen.texts().contains(AppSupport.graph.localizedStrings.restorePurchase.purchaseNotFoundAndroid))
        screen.tapOn("Subscribe for full access")
        assertEquals("subscriptions/{isBackNavigationEnabled}", navController.currentDestination?.route)
        // The subscription route is opened with back navigation allowed, passed as the string
        // true.
        assertEquals("true", navController.currentBackStackEntry!!.requireBundleString("isBackNavigationEnabled"))
    }
}
