/*
 * Builds the content for a plan by fetching its availability once, then making one option per
 * relevant injury day whose tap action depends on that availability. Header and info texts come
 * from the strings argument; option labels come from the app-wide strings.
 */
package dordenor

import app.schedule2.InjuryDay
import app.session.AppSupport
import subscription.getPlanAvailability
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import localization.replacePlaceholders
import subscription.PlanAvailability

/**
 * Availability lookup is injectable as a suspend lambda and defaults to the subscription lookup
 * for planId.
 */
public suspend fun getDordeNorContent(
    planId: String,
    strings: LocalizedStrings,
    getPlanAvailability: suspend () -> PlanAvailability = { subscription.getPlanAvailability(planId) },
): DordeNorContent {
    val dordeNor = strings.dordeNor
    // Fetched once before mapping, so every option gets the same action type.
    val planAvailability = getPlanAvailability()
    return DordeNorContent(
        title = dordeNor.title,
        question = dordeNor.question,
        options = InjuryDay.values()
            .filter { it != InjuryDay.Irrelevant }
            .map { injuryDay ->
                DordeNorContent.Option(
                    injuryDay = injuryDay,
                    title = with(AppSupport.graph.localizedStrings.generic) {
                        // Titles come from AppSupport.graph.localizedStrings, not from the strings
                        // parameter.
                        when (injuryDay) {
                            InjuryDay.Today -> today
                            InjuryDay.Yesterday -> yesterday
                            // Fills the <number_of_days> placeholder with 2 for the oldest choice.
                            InjuryDay.TwoDaysOrMoreAgo -> moreThanDaysAgo.replacePlaceholders(mapOf("<number_of_days>" to "2"))
                            // Unreachable because Irrelevant is filtered out above; the branch
                            // keeps the when exhaustive.
                            InjuryDay.Irrelevant -> error("Irrelevant injury day is not an option at this point")
                        }
                    },
                    onClick = when (planAvailability) {
                        // When additional plans are not allowed, the option still creates the plan
                        // directly, just as when plans are available.
                        PlanAvailability.AdditionalPlansNotAllowed,
                        PlanAvailability.PlansAvailable -> DordeNorAction.CreatePlan(injuryDay, planId)

                        PlanAvailability.UpgradeRequired -> DordeNorAction.UpgradeAndCreatePlan(injuryDay, planId)
                        PlanAvailability.RemindersRequired -> DordeNorAction.EnableReminders(injuryDay, planId)
                    },
                )
            },
        info = DordeNorContent.Info(
            title = dordeNor.infoLinkTitle,
            onClick = DordeNorAction.ShowInfoBottomSheet(
                title = dordeNor.infoSheetTitle,
                info = dordeNor.infoSheetInfo,
            ),
        ),
    )
}
