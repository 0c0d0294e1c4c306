package app.graph

import android.os.Looper
import app.loadcontent.loadContent
import app.localization.localizedStringsFor
import app.loadcontent.LoadContentTest.EnglishEurope
import app.tracking3.CommandHandler
import app.tracking3.CueRepository
import com.google.firebase.FirebaseApp
import exakt.common.ExaktResult
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import subscription.PlanCategory
import subscription.Subscription
import subscription.SubscriptionPlan

/**
 * Installs a test graph in English on the stand-in backend (which must run), where the user chose
 * plan [planId] and bought nothing, and loads the plan's content.
 */
suspend fun installStandInPlan(preferences: MemoryPreferences, planId: String, hardwareManager: CommandHandler? = null): AppGraph {
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    val graph = installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = EnglishEurope, hardwareManager = hardwareManager)
    graph.remoteConfig.fetch()
    graph.localizedStrings = localizedStringsFor("en")
    graph.firebaseSyncCallback = object : Provider<CueRepository> { override fun get() = NoStore }
    preferences.storeString("user_uuid", "user-1")
    preferences.storeString("selected_plan_id", planId)
    loadContent()
    return graph
}

/** A store where the user bought nothing. */
private object NoStore : CueRepository {
    override suspend fun getSubscription() = ExaktResult.Success(null)
    override suspend fun purchaseSubscription(subscription: Subscription?, productId: String) = error("no purchases here")
    override suspend fun restorePurchases() = ExaktResult.Success(null)
    override suspend fun getSubscriptionPlans(subscription: Subscription?, offeringId: String?, category: PlanCategory) =
        ExaktResult.Success(emptyList<SubscriptionPlan>())
}


/** Runs the main looper until [read] gives a value, as a screen waits for its view model's load. */
fun <T : Any> awaitOnMain(read: () -> T?): T {
    repeat(100) {
        read()?.let { return it }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    error("nothing loaded")
}
