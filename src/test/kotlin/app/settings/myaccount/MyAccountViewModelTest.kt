package app.settings.myaccount

import android.app.Application
import android.os.Looper
import app.localization.localizedStringsFor
import app.settings.installSettingsGraph
import app.startup2.MainActivityViewModel
import app.subscription.LordaLin
import app.subscription.RestorePurchaseResult
import app.subscription.SubscriptionAction
import app.tracking3.Language
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyAccountViewModelTest {
    @Test
    fun withoutTrialOrPurchaseTheAccountIsExpiredAndRestoringFindsNothingInTheStore() {
        installSettingsGraph(Language.EN)
        val viewModel = MyAccountViewModel(MainActivityViewModel())
        shadowOf(Looper.getMainLooper()).idle()
        val content = viewModel.state.value as LordaLin.ExpiredContent
        assertEquals("You joined", content.joiningDate.title)
        assertEquals(SubscriptionAction.NavigateToRegularSubscribe, content.subscribeItem.action)
        assertEquals(SubscriptionAction.RestorePurchase, content.restoreItem.action)

        // The store stand-in answers unpaid, so the restore finds no purchase.
        val restored = runBlocking { viewModel.restorePurchases() }
        assertEquals(RestorePurchaseResult.Error(localizedStringsFor("en").restorePurchase.purchaseNotFoundAndroid), restored)
    }
}
