package app.planDetails

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.plan.PreventionLite
import subscription.PlanAvailability

/**
 * Availability is passed in as a suspend function, which is why the builder suspends.
 */
class GetPreventionDetailsContentContext(
    val localizedStrings: LocalizedStrings,
    val planAvailability: suspend (plan: PreventionLite) -> PlanAvailability,
)
