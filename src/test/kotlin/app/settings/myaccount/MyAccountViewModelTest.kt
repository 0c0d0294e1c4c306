/*
 * Checks MyAccountViewModel for an English user with no trial and no purchase, whose state is
 * expired content with subscribe and restore rows. The restore row's action is then passed through
 * myAccountActionHandler, and the test reads the message that the action leaves on MyAccountState.
 * The state is read only after the main looper is idled.
 */
package app.settings.myaccount

import android.app.Application
import android.os.Looper
import app.localization.localizedStringsFor
import app.settings.installSettingsGraph
import app.startup2.MainActivityViewModel
import app.subscription.LordaLin
import app.subscription.SubscriptionAction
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
class MyAccountViewModelTest {
    @Test
    fun withoutTrialOrPurchaseTheAccountIsExpiredAndRestoringFindsNothingInTheStore() {
        installSettingsGraph(Language.EN)
        val parent = MainActivityViewModel()
        val viewModel = MyAccountViewModel(parent)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the state is any other LordaLin content.
        val content = viewModel.state.value as LordaLin.ExpiredContent
        assertEquals("You joined", content.joiningDate.title)
        assertEquals(SubscriptionAction.NavigateToRegularSubscribe, content.subscribeItem.action)
        assertEquals(SubscriptionAction.RestorePurchase, content.restoreItem.action)

        // Restoring through the screen's action handler: the store stand-in answers unpaid, so the
        // screen shows that no purchase was found.
        val screen = MyAccountState(parent)
        // The handler is built from the same view model whose restore action it runs.
        val handle = myAccountActionHandler(RuntimeEnvironment.getApplication(), screen, viewModel)
        // The handler returns a suspending action that is invoked inside runBlocking, so the
        // message is set by the time it is asserted.
        runBlocking { handle(content.restoreItem.action).invoke() }
        assertEquals(localizedStringsFor("en").restorePurchase.purchaseNotFoundAndroid, screen.message.value)
    }
}
