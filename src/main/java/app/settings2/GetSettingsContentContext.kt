/*
 * Collects every input the settings content needs, each defaulting to an app-wide service or
 * lookup and replaceable through the constructor. Plain values are read once when the context is
 * constructed, while the suspend lambdas defer their lookups and run them again on each
 * invocation.
 */
package app.settings2

import app.analytics.tracking.GlobalTracker
import app.data.stage.getAllStageActions as getAllStageActionsDefault
import app.locator.appSupport
import app.presentation.content.LordaLinState
import app.presentation.content.getLordaLin
import app.promocode.getExternalPromoCode
import app.trainingplan.getSelectedPlanStartDate
import app.trial.Trial
import app.tracking3.AppConfig
import app.uuid.getOrCreateUserUuid
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.stage.action.StageAction
import referralcode.ReferralCodeContent
import referralcode.getReferralCodeContent
import referralcode.GetReferralCodeContentContext
import app.presentation.content.GetLordaLinContext
import subscription.SubscriptionState
import subscription.UserSubscriptionStateContext
import subscription.getUserSubscriptionState

data class GetSettingsContentContext(
    val day: LocalDate = appSupport.dateProvider.today(),
    // The selected plan is the first plan held in the content cache.
    val plan: Plan = contentCache<Plan>().values().filterIsInstance<Plan>().firstOrNull()
        ?: throw NullValueException(Plan::class, "No selected plan"),
    val stageActions: suspend () -> List<StageAction> = { getAllStageActionsDefault() },
    val debugCode: Long = appSupport.remoteConfig.getLong("debug_code"),
    val getTrackingId: suspend () -> String = { getOrCreateUserUuid() },
    val tracker: GlobalTracker = appSupport.tracker,
    val getUserSubscriptionState: suspend () -> SubscriptionState = {
        subscription.getUserSubscriptionState(UserSubscriptionStateContext())
    },
    val getTrial: suspend () -> Trial? = { appSupport.trialProvider.getTrial() },
    val localizedStrings: LocalizedStrings = appSupport.localizedStrings,
    val appConfig: AppConfig = appSupport.appConfig,
    val firstDayOfPlan: suspend () -> LocalDate = { getSelectedPlanStartDate() },
    val getReferralContent: suspend () -> ReferralCodeContent? = { getReferralCodeContent(GetReferralCodeContentContext()) },
    val externalPromoCode: suspend () -> String? = ::getExternalPromoCode,
    val lordaLin: suspend () -> LordaLinState = { getLordaLin(GetLordaLinContext()) },
)
