/*
 * Checks getUserSubscriptionState, which picks Subscribed, OnTrial, Expired or Free. It reads the
 * runners-knee injury plan from the JSON content under stubs and builds a prevention plan out of
 * its fields. Each state call wires a provider returning the given subscription, the given trial
 * and the given plan into a context with a fixed today. The first test orders the checks:
 * subscription, then trial, then expiry. The second test shows the free prevention plan overrides
 * them.
 */
package subscription

import app.graph.JsonConfigurer
import app.trial.Trial
import exakt.common.ExaktResult
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class GetUserSubscriptionStateTest {
    /**
     * The path is relative to the working directory of the test run; decoding fails if the file is
     * missing. The cast throws if the plan there is not an Injury.
     */
    private val injury = Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    ) as Injury
    /**
     * The same plan fields as a Prevention.V1, with the description reused for all four text
     * slots.
     */
    private val freePrevention = with(injury) {
        Prevention.V1(id, name, title, description, description, description, description, trainingPlan, imageUrl)
    }
    private val today = LocalDate(2024, 3, 6)

    /**
     * A prevention-only entitlement whose expiry is the only thing that varies between cases.
     */
    private fun subscription(expirationDate: LocalDate) = Subscription(
        planId = "monthly", entitlement = PlanCategory.PreventionPlan,
        originalPurchaseDate = LocalDate(2024, 2, 6), latestPurchaseDate = LocalDate(2024, 2, 6),
        expirationDate = expirationDate, renewalDate = null, willRenew = false, isSandBox = false,
        managementUrl = null, isGifted = false, isInTrial = false, period = null,
    )

    private fun state(plan: Plan, subscription: Subscription?, trial: Trial?) = runBlocking {
        // Both reads return the given subscription. Purchasing throws, so a state computation that
        // tries to buy fails the test.
        val provider = object : SubscriptionProvider {
            override suspend fun getSubscriptionPlans() = ExaktResult.Success(subscription)
            override fun clearCache() = subscription
            override suspend fun purchaseSubscription(planId: String) = error("no purchases here")
            override suspend fun restorePurchases() = ExaktResult.Success(subscription)
            override suspend fun getSubscriptionPlansForOffering(offeringId: String, platformConfig: PlanCategory) = Unit
        }
        getUserSubscriptionState(UserSubscriptionStateContext(provider, { trial }, today, { plan }))
    }

    @Test
    fun aSubscriptionAvailableTodayWinsThenAnActiveTrialElseItHasExpired() {
        val trial = Trial(LocalDate(2024, 3, 1), LocalDate(2024, 3, 14), isActive = true)
        // An expiry of `today` still counts, so the subscription wins over the trial. One expiring
        // the day before falls back to the active trial, then to Expired once the trial is
        // inactive. With no subscription and no trial the state is Expired as well.
        assertEquals(SubscriptionState.Subscribed(PlanCategory.PreventionPlan), state(injury, subscription(LocalDate(2024, 3, 6)), trial))
        assertEquals(SubscriptionState.OnTrial, state(injury, subscription(LocalDate(2024, 3, 5)), trial))
        assertEquals(SubscriptionState.Expired, state(injury, subscription(LocalDate(2024, 3, 5)), trial.copy(isActive = false)))
        assertEquals(SubscriptionState.Expired, state(injury, null, null))
    }

    @Test
    fun theFreePreventionPlanIsFreeWhateverElseHolds() {
        // A subscription valid for the whole month still yields Free for the free prevention plan.
        assertEquals(SubscriptionState.Free, state(freePrevention, subscription(LocalDate(2024, 4, 1)), null))
    }
}
