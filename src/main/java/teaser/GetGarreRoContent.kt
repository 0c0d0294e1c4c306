package teaser

import app.analytics.tracking.GlobalTracker
import app.analytics.tracking.ViewEvents
import exakt.mobile.schedule.AppUtils
import localization.LocalizedStringsProvider
import app.schedule2.InjuryDay
import app.trial.getTrialDurationDays

/**
 * Suspends because getDuration may suspend. Tests can pass their own getDuration instead of the
 * stored trial length.
 */
@Suppress("LongMethod")
suspend fun getGarreRoContent(
    planId: String,
    injuryDay: InjuryDay,
    tracker: GlobalTracker,
    getDuration: suspend () -> Int = { getTrialDurationDays() },
): TeaserContent.Trial {
    // The impression is tracked first, so it is recorded even if getDuration or a string lookup
    // later throws.
    tracker.trackEvent(ViewEvents.createViewImpression(viewName = "trial_teaser", emptyMap()))

    // getDuration is called once per call. Template "<duration> days free" with 7 gives "7 days
    // free".
    val durationTemplate = LocalizedStringsProvider.get().teaser.trialTitle
    // The "<duration>" placeholder in the template is replaced by the trial duration.
    val title = LocalizedStringsProvider.format(
        durationTemplate,
        mapOf("<duration>" to getDuration().toString()),
    )

    // Terms and privacy URLs are read from remote config on every call. Terms is always the first
    // highlight, privacy the second.
    return TeaserContent.Trial(
        title = title,
        description = LocalizedStringsProvider.get().teaser.trialDescription,
        advantages = listOf(
            TeaserAdvantageItem(description = LocalizedStringsProvider.get().teaser.trialAdvantage1),
            TeaserAdvantageItem(description = LocalizedStringsProvider.get().teaser.trialAdvantage2),
            TeaserAdvantageItem(description = LocalizedStringsProvider.get().teaser.trialAdvantage3),
        ),
        agreement = TeaserAgreement(
            description = LocalizedStringsProvider.get().teaser.trialAgreementDescription,
            highlights = listOf(
                TeaserAgreementHighlight(
                    text = LocalizedStringsProvider.get().teaser.trialAgreementHighlight1,
                    action = TeaserAction.OpenUrl(url = AppUtils.getRemoteConfigString("terms_url")),
                ),
                TeaserAgreementHighlight(
                    text = LocalizedStringsProvider.get().teaser.trialAgreementHighlight2,
                    action = TeaserAction.OpenUrl(url = AppUtils.getRemoteConfigString("privacy_policy_url")),
                ),
            ),
        ),
        disclaimer = LocalizedStringsProvider.get().teaser.trialDisclaimer,
        callToAction = TeaserCallToAction(
            title = LocalizedStringsProvider.get().teaser.trialAction,
            action = TeaserAction.CreatePlan(planId, injuryDay),
        ),
    )
}
