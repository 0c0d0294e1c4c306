package subscription

import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.plan.PreventionLite

/**
 * What starting the plan [planId] takes. The free prevention plans (V1) start at once. A
 * subscription valid today starts every plan its entitlement covers: all plans, or the prevention
 * plans only, so an injury plan then needs an upgrade. Without one, an active trial starts any
 * plan, an ended trial needs a subscription, and a user who never started the trial sets up the
 * workout reminders first, on the way to the trial offer.
 */
suspend fun getPlanAvailability(
    planId: String?,
    context: GetPlanAvailabilityContext = GetPlanAvailabilityContext(),
): PlanAvailability {
    val plan: PlanLite? = planId?.let(context.getPlan)
    if (plan is PreventionLite.V1) return PlanAvailability.PlansAvailable
    val subscription = context.getSubscription()
    if (subscription != null && AvailabilityHelper.isAvailableToday(subscription, context.today)) {
        val covered = subscription.entitlement == PlanCategory.AllPlans || plan is PreventionLite
        return if (covered) PlanAvailability.PlansAvailable else PlanAvailability.UpgradeRequired
    }
    val trial = context.getTrial() ?: return PlanAvailability.RemindersRequired
    return if (trial.isActive) PlanAvailability.PlansAvailable else PlanAvailability.UpgradeRequired
}
