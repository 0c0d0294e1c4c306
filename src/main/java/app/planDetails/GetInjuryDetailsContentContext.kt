package app.planDetails

import subscription.getPlanAvailability
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.plan.InjuryLite
import localization.LocalizedStringsProvider
import subscription.PlanAvailability

/** Dependency holder for [getInjuryDetailsContent] and [getDiagnosisWarningAction]. */
data class GetInjuryDetailsContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val planAvailability: suspend (InjuryLite) -> PlanAvailability = { injury ->
        getPlanAvailability(injury.id)
    },
)
