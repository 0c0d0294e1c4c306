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

class GetFeatureAvailabilityTest {
    private val injury = Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    ) as Injury
    private val freePrevention = with(injury) {
        Prevention.V1(id, name, title, description, description, description, description, trainingPlan, imageUrl)
    }
    private val activeTrial = Trial(LocalDate(2024, 3, 1), LocalDate(2024, 3, 14), isActive = true)

    private fun availability(plan: Plan, trial: Trial?, planAvailability: PlanAvailability) = runBlocking {
        val provider = object : SubscriptionProvider {
            override suspend fun getSubscriptionPlans() = ExaktResult.Success(null)
            override fun clearCache() = null
            override suspend fun purchaseSubscription(planId: String) = error("no purchases here")
            override suspend fun restorePurchases() = ExaktResult.Success(null)
            override suspend fun getSubscriptionPlansForOffering(offeringId: String, platformConfig: PlanCategory) = Unit
        }
        val state = UserSubscriptionStateContext(provider, { trial }, LocalDate(2024, 3, 6), { plan })
        evaluateEntitlement(GetFeatureAvailabilityContext(state) { planAvailability })
    }

    @Test
    fun theFreePlanIsOpenAPlanNeedingAnUpgradeIsLockedElseATrialOpensIt() {
        assertEquals(LevelState.All, availability(freePrevention, null, PlanAvailability.UpgradeRequired))
        assertEquals(LevelState.None, availability(injury, activeTrial, PlanAvailability.UpgradeRequired))
        assertEquals(LevelState.All, availability(injury, activeTrial, PlanAvailability.PlansAvailable))
        assertEquals(LevelState.None, availability(injury, null, PlanAvailability.RemindersRequired))
    }
}
