/*
 * Checks evaluateEntitlement, which turns a plan, a trial and a given PlanAvailability into a
 * LevelState. The subscription state context uses a provider with no subscription, a fixed today
 * and the given plan. The PlanAvailability is passed in as a lambda, so each case fixes it
 * directly.
 */
package subscription

import app.trial.Trial
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import subscription.StandInPlans.freePrevention
import subscription.StandInPlans.injury

class GetFeatureAvailabilityTest {
    /**
     * Active and covering the context's today, which falls between its start and end.
     */
    private val activeTrial = Trial(LocalDate(2024, 3, 1), LocalDate(2024, 3, 14), isActive = true)

    /**
     * No subscription is known, so only the plan, the trial and the given availability vary.
     */
    private fun availability(plan: Plan, trial: Trial?, planAvailability: PlanAvailability) = runBlocking {
        val state = UserSubscriptionStateContext(StandInPlans.providerOf(null), { trial }, LocalDate(2024, 3, 6), { plan })
        evaluateEntitlement(GetFeatureAvailabilityContext(state) { planAvailability })
    }

    @Test
    fun theFreePlanIsOpenAPlanNeedingAnUpgradeIsLockedElseATrialOpensIt() {
        // The free prevention plan is open whatever the availability says. For the injury plan, an
        // active trial does not override UpgradeRequired, but PlansAvailable opens it.
        // RemindersRequired with no trial locks it.
        assertEquals(LevelState.All, availability(freePrevention, null, PlanAvailability.UpgradeRequired))
        assertEquals(LevelState.None, availability(injury, activeTrial, PlanAvailability.UpgradeRequired))
        assertEquals(LevelState.All, availability(injury, activeTrial, PlanAvailability.PlansAvailable))
        assertEquals(LevelState.None, availability(injury, null, PlanAvailability.RemindersRequired))
    }
}
