package weltario.assessment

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
import subscription.PlanCategory
import subscription.Subscription

class ShouldShowSubscriptionsTest {
    private val injury = Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    ) as Injury
    private val prevention = with(injury) {
        Prevention.V1(id, name, title, description, description, description, description, trainingPlan, imageUrl)
    }
    private val trial = Trial(LocalDate(2024, 3, 1), LocalDate(2024, 3, 14), isActive = true)
    private val bought = Subscription(
        planId = "monthly", entitlement = PlanCategory.AllPlans,
        originalPurchaseDate = LocalDate(2024, 3, 2), latestPurchaseDate = LocalDate(2024, 3, 2),
        expirationDate = null, renewalDate = null, willRenew = true, isSandBox = false,
        managementUrl = null, isGifted = false, isInTrial = false, period = null,
    )

    private fun shows(plan: Plan, trial: Trial?, subscription: Subscription?) = runBlocking {
        val provider = object : SubscriptionProvider {
            override suspend fun getSubscriptionPlans() = ExaktResult.Success(subscription)
            override fun clearCache() = subscription
            override suspend fun purchaseSubscription(planId: String) = error("no purchases here")
            override suspend fun restorePurchases() = ExaktResult.Success(subscription)
            override suspend fun getSubscriptionPlansForOffering(offeringId: String, platformConfig: PlanCategory) = Unit
        }
        shouldShowSubscriptions(ShouldShowSubscriptionsContext(provider, { trial }, { plan }))
    }

    @Test
    fun onlyATrialUserOfAnInjuryPlanWithoutSubscriptionIsOfferedOne() {
        assertEquals(true, shows(injury, trial, null))
        assertEquals(false, shows(injury, trial, bought))
        assertEquals(false, shows(injury, trial.copy(isActive = false), null))
        assertEquals(false, shows(prevention, trial, null))
    }
}
