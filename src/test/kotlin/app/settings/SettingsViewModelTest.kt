package app.settings

import android.app.Application
import android.os.Looper
import app.localization.localizedStringsFor
import app.presentation.content.LordaLinState
import app.settings2.NavigationAction
import app.startup2.MainActivityViewModel
import app.subscription.TitleAndValueItem
import app.tracking3.Language
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    @Test
    fun theSettingsShowThePlanFactsAndItemsInTheSettingsLanguage() {
        installSettingsGraph(Language.FR)
        val viewModel = SettingsViewModel(MainActivityViewModel())
        shadowOf(Looper.getMainLooper()).idle()
        val content = viewModel.settingsState.value!!
        val french = localizedStringsFor("fr").settings
        assertEquals(TitleAndValueItem(french.daysOnPlan, "1"), content.planFactsSection!!.daysOnPlanItem)
        assertEquals("Paramètres" to french.changePlan, french.title to content.changeMyPlan.title)
        assertEquals(NavigationAction.NavigateToReminders, content.myReminders.action)
        // No trial and no purchase: the banner offers to subscribe again.
        assertEquals(LordaLinState.Expired(false), content.lordaLin)
    }
}
