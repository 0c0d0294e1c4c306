/*
 * Checks getPlanAvailability, which decides what starting a plan needs from the user. It sets up
 * one injury and one prevention plan, found by id through the context's lookup lambda, with an
 * optional subscription and trial and a fixed today. The first test covers a valid subscription's
 * entitlement. The second covers an expired one, where the trial, active or not, decides the
 * result.
 */
package subscription

import app.trial.Trial
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.plan.PreventionLite
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The paywall decision: what starting a plan takes, by subscription and trial. */
class GetPlanAvailabilityTest {
    private val text = RichTextDocument(emptyList())
    /**
     * The plan found by id "knee", the injury case for entitlement checks.
     */
    private val injury = InjuryLite("knee", "knee", "Knee", text, text, text, text, text, "tp1", "", listOf(BodyPart.Knee), false, emptyList(), false)
    private val prevention = PreventionLite.V2("prevent", "prevent", "Prevent", text, text, text, text, text, "tp2", "", false)
    /**
     * Subscriptions that expire after this day are valid; one expiring the day before is not.
     */
    private val today = LocalDate(2024, 3, 10)

    /**
     * Only the entitlement and the expiry vary; the purchase falls before `today`.
     */
    private fun subscription(entitlement: PlanCategory, expirationDate: LocalDate) = Subscription(
        planId = "monthly", entitlement = entitlement,
        originalPurchaseDate = LocalDate(2024, 3, 1), latestPurchaseDate = LocalDate(2024, 3, 1),
        expirationDate = expirationDate, renewalDate = null, willRenew = true, isSandBox = false,
        managementUrl = null, isGifted = false, isInTrial = false, period = null,
    )

    /**
     * The plan is found by id among the two plans above, and lookup yields null for any other id.
     */
    private fun availability(plan: PlanLite, subscription: Subscription? = null, trial: Trial? = null) = runBlocking {
        getPlanAvailability(plan.id, GetPlanAvailabilityContext({ subscription }, { trial }, today, { id -> listOf(injury, prevention).find { it.id == id } }))
    }

    @Test
    fun aSubscriptionStartsThePlansItsEntitlementCovers() {
        val preventionOnly = subscription(PlanCategory.PreventionPlan, LocalDate(2024, 4, 1))
        // A prevention-only entitlement opens the prevention plan but asks for an upgrade on the
        // injury plan. An all-plans entitlement opens the injury plan too.
        assertEquals(PlanAvailability.PlansAvailable, availability(prevention, preventionOnly))
        assertEquals(PlanAvailability.UpgradeRequired, availability(injury, preventionOnly))
        assertEquals(PlanAvailability.PlansAvailable, availability(injury, subscription(PlanCategory.AllPlans, LocalDate(2024, 4, 1))))
    }

    @Test
    fun withoutAValidSubscriptionTheTrialDecides() {
        // It expires the day before `today`, so its all-plans entitlement no longer counts.
        val expired = subscription(PlanCategory.AllPlans, LocalDate(2024, 3, 9))
        // An expired subscription with no trial gives RemindersRequired.
        assertEquals(PlanAvailability.RemindersRequired, availability(injury, expired))
        // An active trial covering `today` opens the injury plan with no subscription at all.
        assertEquals(PlanAvailability.PlansAvailable, availability(injury, trial = Trial(LocalDate(2024, 3, 5), LocalDate(2024, 3, 11), true)))
        // An expired subscription plus a trial that is inactive and already over gives
        // UpgradeRequired, not RemindersRequired.
        assertEquals(PlanAvailability.UpgradeRequired, availability(prevention, expired, Trial(LocalDate(2024, 2, 1), LocalDate(2024, 2, 7), false)))
    }
}
