package app.planDetails

import subscription.getPlanAvailability
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.plan.PreventionLite
import localization.LocalizedStringsProvider
import subscription.PlanAvailability

/**
 * Dependency holder for building prevention details content. Availability is passed in as a
 * suspend function, which is why the builder suspends.
 */
data class GetPreventionDetailsContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val planAvailability: suspend (PreventionLite) -> PlanAvailability = { prevention ->
        getPlanAvailability(prevention.id)
    },
)
