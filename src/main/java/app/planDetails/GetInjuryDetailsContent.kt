/*
 * Turns an injury into the content of its details screen and the actions its buttons trigger.
 * getInjuryDetailsContent copies the title, image and plain-text description, adds four info items
 * that open the symptoms, see-a-doctor, causes and treatment texts, and attaches the diagnosis
 * warning built by getDiagnosisWarningAction. That warning's own action comes from
 * getOnClickAction. Availability is therefore looked up through the context once for the warning's
 * title and again for its action, unless the injury is rest-first. All strings come from the
 * context's localized strings.
 */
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
    // Resolved here only for the button label; getOnClickAction asks the context again rather than
    // receiving this value.
    val planAvailability = context.planAvailability(injury)

    // The when is used as an expression with no else, so it must cover every PlanAvailability
    // value, and adding a value fails to compile until it gets a label here and in
    // getOnClickAction.
    val diagnosisWarningCtaTitle =
        when (planAvailability) {
            // Both of these lead straight to plan creation, so the warning button reads as
            // starting the plan.
            PlanAvailability.PlansAvailable,
            PlanAvailability.AdditionalPlansNotAllowed,
            -> context.localizedStrings.planDetails.startPlan

            // These lead to an upgrade or reminders step first, so the button only says continue.
            PlanAvailability.UpgradeRequired,
            PlanAvailability.RemindersRequired,
            -> context.localizedStrings.generic.continueLabel
        }

    // The title, header and description are the same for every injury; only ctaTitle and the
    // nested action vary with the injury and its availability.
    return OnClickAction.TextAction.DiagnosisWarning(
        ctaTitle = diagnosisWarningCtaTitle,
        title = context.localizedStrings.injuryDetails.warningTitle,
        header = context.localizedStrings.injuryDetails.warningHeader,
        description = context.localizedStrings.injuryDetails.warningDescription,
        onClickAction = getOnClickAction(context, injury),
    )
}

/** Dispatches to Create Plan, Enable Reminders, or Upgrade based on plan availability. */
suspend fun getOnClickAction(
    context: GetInjuryDetailsContentContext,
    injury: InjuryLite,
): OnClickAction {
    // Rest-first injuries skip the plan availability check.
    if (injury.shouldRest48h) {
        // Its title is always startPlan, while the warning's label in getDiagnosisWarningAction
        // still depends on availability, so an UpgradeRequired rest-first injury shows continue
        // leading to this action.
        return OnClickAction.DordeNor(
            ctaTitle = context.localizedStrings.planDetails.startPlan,
            id = injury.id,
        )
    }

    // Shared by all three remaining branches, which differ only in the action type.
    val ctaTitle = context.localizedStrings.planDetails.startPlan

    return when (context.planAvailability(injury)) {
        PlanAvailability.PlansAvailable,
        PlanAvailability.AdditionalPlansNotAllowed,
        -> {
            // AdditionalPlansNotAllowed takes the same path as PlansAvailable here; every branch
            // targets InjuryDay.Today with the injury's id.
            OnClickAction.CreatePlan(
                ctaTitle = ctaTitle,
                injury.id,
                InjuryDay.Today,
            )
        }

        // A plan the subscription or ended trial does not cover is upgraded to before it is created.
        PlanAvailability.UpgradeRequired -> {
            OnClickAction.UpgradeAndCreatePlan(
                ctaTitle = ctaTitle,
                injury.id,
                InjuryDay.Today,
            )
        }

        // Before the trial, reminders are set up first, on the way to the trial offer.
        PlanAvailability.RemindersRequired -> {
            OnClickAction.EnableReminders(
                ctaTitle = ctaTitle,
                injury.id,
                InjuryDay.Today,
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
        planName = lite.title,
        imageUrl = lite.imageUrl,
        description = lite.description.toPlainText(),
        infoItems =
            listOf(
                PlanInfoItem(
                    type = CategoryKind.SYMPTOMS,
                    title = context.localizedStrings.injuryDetails.symptoms,
                    onClickAction =
                        OnClickAction.TextAction.Info(
                            ctaTitle = context.localizedStrings.generic.continueLabel,
                            title = context.localizedStrings.injuryDetails.symptoms,
                            detail = lite.symptoms,
                        ),
                ),
                PlanInfoItem(
                    type = CategoryKind.SEE_DOCTOR,
                    title = context.localizedStrings.injuryDetails.seeDoctor,
                    onClickAction =
                        OnClickAction.TextAction.Info(
                            ctaTitle = context.localizedStrings.generic.continueLabel,
                            title = context.localizedStrings.injuryDetails.seeDoctor,
                            detail = lite.whenToSeeADoctor,
                        ),
                ),
                PlanInfoItem(
                    type = CategoryKind.CAUSES,
                    title = context.localizedStrings.injuryDetails.possibleCauses,
                    onClickAction =
                        OnClickAction.TextAction.Info(
                            ctaTitle = context.localizedStrings.generic.continueLabel,
                            title = context.localizedStrings.injuryDetails.possibleCauses,
                            detail = lite.causes,
                        ),
                ),
                PlanInfoItem(
                    type = CategoryKind.TREATMENT,
                    title = context.localizedStrings.injuryDetails.treatmentAndPrevention,
                    onClickAction =
                        OnClickAction.TextAction.Info(
                            ctaTitle = context.localizedStrings.generic.continueLabel,
                            title = context.localizedStrings.injuryDetails.treatmentAndPrevention,
                            detail = lite.treatmentAndPrevention,
                        ),
                ),
            ),
        onClickAction = getDiagnosisWarningAction(context = context, injury = lite),
    )
