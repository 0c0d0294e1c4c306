package app.planDetails

import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.richText.toPlainText
import app.schedule2.InjuryDay
import subscription.PlanAvailability

/** Builds the diagnosis warning CTA. */
suspend fun getDiagnosisWarningAction(
    context: GetInjuryDetailsContentContext,
    injury: InjuryLite,
): OnClickAction {
    // This lookup runs again inside getOnClickAction for nestedAction, unless the injury is
    // rest-first.
    val planAvailability = context.planAvailability(injury)

    // There is no else branch, so adding a PlanAvailability value stops this from compiling until
    // it is mapped here.
    val diagnosisWarningCtaTitle =
        when (planAvailability) {
            // Both non-guest states show the all-plans label. Both guest states fall back to the
            // generic continue label.
            PlanAvailability.FreeTrialAvailable,
            PlanAvailability.PremiumPerksAvailable,
            -> context.localizedStrings.planDetails.allPlans

            PlanAvailability.GuestTrialAvailable,
            PlanAvailability.GuestPerksAvailable,
            -> context.localizedStrings.generic.continueTitle
        }

    // nestedAction follows the same dispatch as the plain CTA, including the rest-first shortcut.
    // It can therefore differ from what this title suggests.
    return OnClickAction.TextAction.DiagnosisWarningAction(
        title = diagnosisWarningCtaTitle,
        diagnosisWarningTitle = context.localizedStrings.injuryDetails.warningTitle,
        diagnosisWarningHeader = context.localizedStrings.injuryDetails.warningHeader,
        diagnosisWarningDescription = context.localizedStrings.injuryDetails.warningDescription,
        nestedAction = getOnClickAction(context, injury),
    )
}

/** Dispatches to Create Plan, Enable Reminders, or Upgrade based on plan availability. */
suspend fun getOnClickAction(
    context: GetInjuryDetailsContentContext,
    injury: InjuryLite,
): OnClickAction {
    // Rest-first injuries skip the plan availability check.
    if (injury.shouldRest48h) {
        return OnClickAction.DordeNorAction(
            title = context.localizedStrings.generic.ctaTitle,
            injuryId = injury.id,
        )
    }

    val ctaTitle = context.localizedStrings.generic.ctaTitle

    // This when is exhaustive over PlanAvailability. Every branch shares ctaTitle and starts on
    // InjuryDay.Today. Only the action type varies.
    return when (context.planAvailability(injury)) {
        PlanAvailability.FreeTrialAvailable,
        PlanAvailability.PremiumPerksAvailable,
        -> {
            OnClickAction.CreatePlanAction(
                title = ctaTitle,
                injuryId = injury.id,
                startDay = InjuryDay.Today,
            )
        }

        // A guest with a trial available is sent through an upgrade before the plan is created.
        PlanAvailability.GuestTrialAvailable -> {
            OnClickAction.UpgradeAndCreatePlanAction(
                title = ctaTitle,
                injuryId = injury.id,
                startDay = InjuryDay.Today,
            )
        }

        // Guest perks lead to enabling reminders instead of creating or upgrading a plan. This
        // differs from the other three states.
        PlanAvailability.GuestPerksAvailable -> {
            OnClickAction.EnableRemindersAction(
                title = ctaTitle,
                injuryId = injury.id,
                startDay = InjuryDay.Today,
            )
        }
    }
}

/**
 * Builds [PlanDetailsContent] for a specific [lite].
 *
 * Info item click actions are [OnClickAction.TextAction.InfoAction] values.
 */
suspend fun getInjuryDetailsContent(
    context: GetInjuryDetailsContentContext,
    lite: InjuryLite,
): PlanDetailsContent =
    PlanDetailsContent(
        title = lite.title,
        imageUrl = lite.imageUrl,
        overview = toPlainText(lite.description),
        infoItems =
            listOf(
                PlanInfoItem(
                    kind = CategoryKind.SYMPTOMS,
                    title = context.localizedStrings.injuryDetails.symptoms,
                    onClickAction =
                        OnClickAction.TextAction.InfoAction(
                            title = context.localizedStrings.generic.ctaTitle,
                            infoTitle = context.localizedStrings.injuryDetails.symptoms,
                            richText = lite.symptoms,
                        ),
                ),
                PlanInfoItem(
                    kind = CategoryKind.SEE_DOCTOR,
                    title = context.localizedStrings.injuryDetails.seeDoctor,
                    onClickAction =
                        OnClickAction.TextAction.InfoAction(
                            title = context.localizedStrings.generic.ctaTitle,
                            infoTitle = context.localizedStrings.injuryDetails.seeDoctor,
                            richText = lite.whenToSeeADoctor,
                        ),
                ),
                PlanInfoItem(
                    kind = CategoryKind.CAUSES,
                    title = context.localizedStrings.injuryDetails.possibleCauses,
                    onClickAction =
                        OnClickAction.TextAction.InfoAction(
                            title = context.localizedStrings.generic.ctaTitle,
                            infoTitle = context.localizedStrings.injuryDetails.possibleCauses,
                            richText = lite.causes,
                        ),
                ),
                PlanInfoItem(
                    kind = CategoryKind.TREATMENT,
                    title = context.localizedStrings.injuryDetails.treatmentAndPrevention,
                    onClickAction =
                        OnClickAction.TextAction.InfoAction(
                            title = context.localizedStrings.generic.ctaTitle,
                            infoTitle = context.localizedStrings.injuryDetails.treatmentAndPrevention,
                            richText = lite.treatmentAndPrevention,
                        ),
                ),
            ),
        diagnosisWarningCta = getDiagnosisWarningAction(context = context, injury = lite),
    )
