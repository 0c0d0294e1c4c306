/*
 * Checks shouldShowSubscriptions for an injury plan with an active trial and no subscription, then
 * changes one input at a time: a bought subscription, an inactive trial, and a free prevention
 * plan.
 */
package weltario.assessment

import app.trial.Trial
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import subscription.PlanCategory
import subscription.StandInPlans
import subscription.StandInPlans.freePrevention
import subscription.StandInPlans.injury
import subscription.Subscription

class ShouldShowSubscriptionsTest {
    private val trial = Trial(LocalDate(2024, 3, 1), LocalDate(2024, 3, 14), isActive = true)
    /**
     * Bought during the trial with the AllPlans entitlement and no expiration date.
     */
    private val bought = Subscription(
        planId = "monthly", entitlement = PlanCategory.AllPlans,
        originalPurchaseDate = LocalDate(2024, 3, 2), latestPurchaseDate = LocalDate(2024, 3, 2),
        expirationDate = null, renewalDate = null, willRenew = true, isSandBox = false,
        managementUrl = null, isGifted = false, isInTrial = false, period = null,
    )

    private fun shows(plan: Plan, trial: Trial?, subscription: Subscription?) = runBlocking {
        // Each call builds a fresh context whose provider, trial and plan lambdas return the given
        // fixed values; runBlocking waits for the suspend result.
        shouldShowSubscriptions(ShouldShowSubscriptionsContext(StandInPlans.providerOf(subscription), { trial }, { plan }))
    }

    @Test
    fun onlyATrialUserOfAnInjuryPlanWithoutSubscriptionIsOfferedOne() {
        assertEquals(true, shows(injury, trial, null))
        assertEquals(false, shows(injury, trial, bought))
        assertEquals(false, shows(injury, trial.copy(isActive = false), null))
        assertEquals(false, shows(freePrevention, trial, null))
    }
}
