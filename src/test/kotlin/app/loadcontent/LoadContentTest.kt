/*
 * Runs loadContent, the promo and the referral helpers over HTTP against a BackendStandIn server.
 * The server is started once before the class's tests and stopped after them. Before each test
 * Firebase is initialised, a test graph is installed with in-memory preferences, the HTTP client
 * factory and the EnglishEurope config, remote config is fetched and a user id is stored. Each
 * content test then stores the preference key that selects a plan, calls loadContent and checks
 * what landed in the typed content caches.
 */
package app.loadcontent

import app.graph.HttpClientFactory
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.promocode.RegisterExternalPromoCodeRedeemedFunction
import app.promocodes.GetAssociatedPromoContext
import app.promocodes.getAssociatedPromo
import app.referral.GetReferralCodeContext
import app.referral.getReferralCode
import app.tracking3.AppConfig
import app.tracking3.Language
import app.tracking3.Region
import backend.BackendStandIn
import com.google.firebase.FirebaseApp
import config.AppTarget
import exakt.common.ExaktResult
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.promoCodes.entities.Promo
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.selleBexRoutine.WarmUp
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.stage.Stage
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import plugin.adapter.RemoteConfigPluginAdapter

/** Loads content the way the splash and the plan start do, from the stand-in backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadContentTest {
    /**
     * JUnit builds a new instance per test, so each test starts with empty preferences before the
     * setup writes into them.
     */
    private val preferences = MemoryPreferences()

    @Before
    fun installGraph() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        installTestGraph(preferences, httpClientFactory = HttpClientFactory, appConfig = EnglishEurope)
            .remoteConfig.fetch()
        // The stored user id, user-1, is the same one the promo test passes explicitly.
        preferences.storeString("user_uuid", "user-1")
    }

    @Test
    fun withoutASelectedPlanOnlyThePlanListLoads() = runBlocking {
        // With no plan key stored, the plan list loads with its two ids, sorted here for a stable
        // comparison, and no stages are cached.
        loadContent()
        assertEquals(listOf("injury-prevention", "runners-knee"), contentCache<PlanLite>().values().map { it.id }.sorted())
        assertTrue(contentCache<Stage>().values().isEmpty())
    }

    @Test
    fun aSelectedInjuryPlanFillsTheCachesAndPicksExercises() = runBlocking {
        // Choosing runners-knee makes loadContent fill the stage, activity, routine, warm-up and
        // exercise caches: three stages, at least one reading, the run/walk routine under key
        // 2_rk-run-walk and a single warm-up.
        preferences.storeString("selected_plan_id", "runners-knee")
        loadContent()
        assertEquals(3, contentCache<Stage>().values().size)
        assertTrue(contentCache<Activity>().values().any { it is Activity.Reading })
        assertTrue(contentCache<Routine>()["2_rk-run-walk"] is Routine.SelleBexRoutine)
        assertEquals("warm-up-run", contentCache<WarmUp>().values().single().id)
        // One exercise picked per pool of each workout routine, all of them exercises of the plan.
        val selected = contentCache<SelectedExercise>().values()
        // Sums the pools over every workout routine, so a plan with two routines of three pools
        // each must yield six selected exercises.
        val poolCount = contentCache<Routine>().values().filterIsInstance<Routine.WorkoutRoutine>().sumOf { it.exercisePools.size }
        assertEquals(poolCount, selected.size)
        // A selection with a null exercise id makes this check throw rather than fail quietly.
        assertTrue(selected.all { contentCache<Exercise>()[it.exerciseId!!] != null })
    }

    @Test
    fun aSelectedPreventionPlanCachesItsGroups() = runBlocking {
        // Only the prevention key is stored; loadContent writes the same id under selected_plan_id
        // as well, as the last assertion checks.
        preferences.storeString("selected_prevention_id", "injury-prevention")
        loadContent()
        assertEquals(3, contentCache<PhysicalActivityGroup>().values().size)
        assertEquals("injury-prevention", preferences.getString("selected_plan_id"))
    }

    @Test
    fun promoCodesGiveOffersAndReferralCodesCountRedemptions() = runBlocking {
        // The lower-case code resolves to an offer with its offering id, while an unknown code
        // gives an error result.
        val promo = getAssociatedPromo(GetAssociatedPromoContext(), "user-1", "newyear24")
        assertEquals("NewYear24Offering_v2", ((promo as ExaktResult.Success).data as Promo.Offer).offeringId)
        assertTrue(getAssociatedPromo(GetAssociatedPromoContext(), "user-1", "NOSUCHCODE") is ExaktResult.Error)

        // Another user redeeming this user's referral code must raise its referee count by one
        // when the code is read again.
        val referral = GetReferralCodeContext().getReferralCode()!!
        RegisterExternalPromoCodeRedeemedFunction.instance("user-2", referral.promoCode)
        assertEquals(referral.refereesCount + 1, GetReferralCodeContext().getReferralCode()!!.refereesCount)
    }

    /**
     * Fixed config for the graph: the EU region, English and the DEV target, with a constant date.
     */
    object EnglishEurope : AppConfig {
        override val appId = "test"
        override val buildNumber = 1
        override val region = Region.EU
        override val language = Language.EN
        override val target = AppTarget.DEV
        override fun getDate() = LocalDate(2024, 1, 1)
        override fun isInDebugMode() = false
        override fun enableDebugMode() {}
    }

    companion object {
        private lateinit var server: BackendStandIn

        /**
         * JUnit 4 calls class-level setup only on static methods, hence JvmStatic in the
         * companion; the server is shared by every test of the class.
         */
        @BeforeClass @JvmStatic
        fun startServer() { server = BackendStandIn.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
