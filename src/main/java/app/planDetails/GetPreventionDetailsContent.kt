package app.planDetails

import exakt.mobile.shared.domain.plan.PreventionLite
import exakt.mobile.shared.domain.richText.toPlainText
import subscription.PlanAvailability

/**
 * Builds the details screen for a prevention plan. V1 yields three info items: how it works, where
 * to start and multifaceted. V2 yields four: how it works, duration, multifaceted and who can use
 * it. List order is display order. Each item's heading is reused as its dialog title, with the
 * generic continue label as the button. V1 gets no main action, and only V2 plans trigger the
 * availability lookup.
 */
suspend fun getPreventionDetailsContent(
    context: GetPreventionDetailsContentContext,
    lite: PreventionLite
) = PlanDetailsContent(
    lite.title,
    lite.imageUrl,
    lite.description.toPlainText(),
    when (lite) {
        is PreventionLite.V1 -> listOf(
            PlanInfoItem(
                CategoryKind.HOW_WORK,
                context.localizedStrings.preventionDetails.howWork,
                OnClickAction.TextAction.Info(
                    context.localizedStrings.generic.continueLabel,
                    context.localizedStrings.preventionDetails.howWork,
                    lite.howDoesItWork,
                )
            ),
            PlanInfoItem(
                CategoryKind.WHERE_START, context.localizedStrings.preventionDetails.whereStart,
                OnClickAction.TextAction.Info(
                    context.localizedStrings.generic.continueLabel,
                    context.localizedStrings.preventionDetails.whereStart,
                    lite.whereToStart,
                )
            ),
            PlanInfoItem(
                CategoryKind.MULTIFACETED,
                context.localizedStrings.preventionDetails.multifaceted,
                OnClickAction.TextAction.Info(
                    context.localizedStrings.generic.continueLabel,
                    context.localizedStrings.preventionDetails.multifaceted,
                    lite.preventionIsMultifaceted,
                ),
            )
        )

        is PreventionLite.V2 -> listOf(
            PlanInfoItem(
                CategoryKind.HOW_WORK,
                context.localizedStrings.preventionDetails.howWork,
                OnClickAction.TextAction.Info(
                    context.localizedStrings.generic.continueLabel,
                    context.localizedStrings.preventionDetails.howWork,
                    lite.howDoesItWork,
                )
            ),
            PlanInfoItem(
                CategoryKind.PLAN_DURATION,
                context.localizedStrings.preventionDetails.planDuration,
                OnClickAction.TextAction.Info(
                    context.localizedStrings.generic.continueLabel,
                    context.localizedStrings.preventionDetails.planDuration,
                    lite.planDuration,
                )
            ),
            PlanInfoItem(
                CategoryKind.MULTIFACETED,
                context.localizedStrings.preventionDetails.multifaceted,
                OnClickAction.TextAction.Info(
                    context.localizedStrings.generic.continueLabel,
                    context.localizedStrings.preventionDetails.multifaceted,
                    lite.preventionIsMultifaceted,
                ),
            ),
            PlanInfoItem(
                CategoryKind.WHO_CAN_USE_THIS,
                context.localizedStrings.preventionDetails.whoCanUseThis,
                OnClickAction.TextAction.Info(
                    context.localizedStrings.generic.continueLabel,
                    context.localizedStrings.preventionDetails.whoCanUseThis,
                    lite.whoCanUseThisPlan,
                )
            ),

            )
    },
    when (lite) {
        is PreventionLite.V1 -> null
        is PreventionLite.V2 -> when (context.planAvailability(lite)) {
            // This when has no else branch, so adding a PlanAvailability value stops compilation
            // until it is handled here.
            PlanAvailability.UpgradeRequired -> OnClickAction.UpgradeAndCreatePlan(
                context.localizedStrings.planDetails.startPlan,
                lite.id
            )

            // Both produce CreatePlan.
            PlanAvailability.PlansAvailable, PlanAvailability.AdditionalPlansNotAllowed -> OnClickAction.CreatePlan(
                context.localizedStrings.planDetails.startPlan,
                lite.id
            )

            // The id goes into planId. injuryDay keeps its Irrelevant default, as in the other two
            // branches.
            PlanAvailability.RemindersRequired -> OnClickAction.EnableReminders(
                context.localizedStrings.planDetails.startPlan,
                lite.id
            )
        }
    }
)
