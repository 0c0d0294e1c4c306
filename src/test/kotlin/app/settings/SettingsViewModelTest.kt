/*
 * Checks that SettingsViewModel builds its state in the graph's language and that the rows'
 * actions navigate through SettingsActionHandler. It also checks that a refresh from the parent
 * MainActivityViewModel rebuilds the state with strings set on the graph afterwards. The state is
 * filled through work posted to the main looper, so the looper is idled after creating the view
 * model and after the refresh, before settingsState is read.
 */
package app.settings

import android.app.Application
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.container.AppContainer
import app.localization.localizedStringsFor
import app.navigation.Destination
import app.navigation.NavRoute
import app.navigation.Navigator
import app.sharednav.SharedNavigator
import app.presentation.content.LordaLinState
import app.settings2.NavigationAction
import app.startup2.MainActivityViewModel
import app.subscription.TitleAndValueItem
import app.tracking3.Language
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    @Test
    fun theSettingsShowThePlanFactsAndItemsInTheSettingsLanguage() {
        val graph = installSettingsGraph(Language.FR)
        val parent = MainActivityViewModel()
        val viewModel = SettingsViewModel(parent)
        // Runs what is queued on the main looper so settingsState holds a value; without it the !!
        // below can fail.
        shadowOf(Looper.getMainLooper()).idle()
        val content = viewModel.settingsState.value!!
        val french = localizedStringsFor("fr").settings
        // The graph saved today as the current day, so the plan has been followed for one day.
        assertEquals(TitleAndValueItem(french.daysOnPlan, "1"), content.planFactsSection!!.daysOnPlanItem)
        assertEquals("Paramètres" to french.changePlan, french.title to content.changeMyPlan.title)
        assertEquals(NavigationAction.NavigateToReminders, content.myReminders.action)
        // No trial and no purchase: the banner offers to subscribe again.
        assertEquals(LordaLinState.Expired(false), content.lordaLin)

        // The rows' actions lead to their screens.
        val destinations = ArrayList<String>()
        // Navigation is replaced by a recorder: only navigateToDestination records anything, and
        // navController throws if touched, so the handler must go through destinations.
        AppContainer.navigation = SharedNavigator(object : Navigator {
            override val navController: NavHostController get() = error("no controller in tests")
            override fun navigate(route: NavRoute) {}
            override fun navigateToDestination(destination: Destination, navOptions: NavOptionsBuilder.() -> Unit) { destinations += destination.value }
            override fun navigateUp() {}
        })
        val handle = SettingsActionHandler(RuntimeEnvironment.getApplication())
        // myAccount is nullable in the state; the !! fails the test if the row is missing.
        listOf(content.myAccount!!, content.myReminders).forEach { handle(it.action) }
        assertEquals(listOf("myAccount", "reminders"), destinations)

        // Another language: the next refresh builds the settings in its strings.
        graph.localizedStrings = localizedStringsFor("de")
        // The refresh event reaches settingsState only once the main looper is idled on the next
        // line.
        runBlocking { parent.emitRefreshEvent() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(localizedStringsFor("de").settings.changePlan, viewModel.settingsState.value!!.changeMyPlan.title)
    }
}
