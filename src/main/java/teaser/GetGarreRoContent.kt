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
    tracker.trackEvent(ViewEvents.createViewImpression(name = "trial_teaser", emptyMap()))

    // getDuration is called once per call. Template "<duration> days free" with 7 gives "7 days
    // free".
    val durationTemplate = LocalizedStringsProvider.current.strings.durationTemplate
    // The "<duration>" placeholder in the template is replaced by the trial duration.
    val title = LocalizedStringsProvider.format(
        durationTemplate,
        mapOf("<duration>" to getDuration().toString()),
    )

    // Terms and privacy URLs are read from remote config on every call. Terms is always the first
    // highlight, privacy the second.
    return TeaserContent.Trial(
        title = title,
        description = LocalizedStringsProvider.current.strings.description,
        advantages = listOf(
            TeaserAdvantageItem(description = LocalizedStringsProvider.current.strings.advantage1),
            TeaserAdvantageItem(description = LocalizedStringsProvider.current.strings.advantage2),
            TeaserAdvantageItem(description = LocalizedStringsProvider.current.strings.advantage3),
        ),
        agreement = TeaserAgreement(
            description = LocalizedStringsProvider.current.strings.agreementText,
            highlights = listOf(
                TeaserAgreementHighlight(
                    text = LocalizedStringsProvider.current.strings.highlight1,
                    action = TeaserAction.OpenUrl(url = AppUtils.getRemoteConfigString("terms_url")),
                ),
                TeaserAgreementHighlight(
                    text = LocalizedStringsProvider.current.strings.highlight2,
                    action = TeaserAction.OpenUrl(url = AppUtils.getRemoteConfigString("privacy_policy_url")),
                ),
            ),
        ),
        disclaimer = LocalizedStringsProvider.current.strings.disclaimer,
        callToAction = TeaserCallToAction(
            title = LocalizedStringsProvider.current.strings.callToActionTitle,
            action = TeaserAction.CreatePlan(planId, injuryDay),
        ),
    )
}
