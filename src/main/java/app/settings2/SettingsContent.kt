/*
 * Builds the settings screen model from a GetSettingsContentContext in one suspend pass. It
 * records a view impression, fetches the tracking id, the referral content and the lordaLin state,
 * and pairs localized labels with navigation actions, most of which point at URLs read from remote
 * config by key. Plan facts and referral content exclude each other. The legal notices entry
 * carries a complete LegalNoticeContent inside its action, including rich-text explanations for
 * crash reporting and analytics. getPlanFactsSection supplies the plan title and a day count that
 * starts at one.
 */
package app.settings2

import app.analytics.tracking.ViewEvents.createViewImpression
import app.common.daysBetween
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.richText.RichTextElement
import app.subscription.TitleAndValueItem
import localization.LocalizedStringsProvider
import referralcode.ReferralCodeContent
import app.settings2.RemoteConfigLinks as AppUtils
import app.presentation.content.LordaLinState
import app.settings2.NavigationAction.NavigateToChangePlan as ChangePlanNavigation
import app.settings2.NavigationAction.NavigateToExternalUrl as ExternalUrlNavigation
import app.settings2.NavigationAction.NavigateToLegalNotices as LegalNoticesNavigation
import app.settings2.NavigationAction.NavigateToMyAccount as MyAccountNavigation
import app.settings2.NavigationAction.NavigateToReminders as RemindersNavigation

/**
 * Built once when the file's top-level values are initialised and sent unchanged on every call,
 * with no per-call properties.
 */
val profileEvent = createViewImpression("profile", emptyMap())

suspend fun GetSettingsContentContext.getSettingsContent(): SettingsContent {
    // trackEvent runs before any data is fetched, so it is still called when a later suspend call
    // throws.
    tracker.trackEvent(profileEvent)
    val trackingId: String = getTrackingId()
    // A null result means there is no referral content, and that switches the plan facts section
    // on below.
    val referralCodeContent: ReferralCodeContent? = getReferralContent()
    // Plan facts are only shown when there is no referral code content
    val planFactsSection = if (referralCodeContent != null) {
        null
    } else {
        getPlanFactsSection()
    }
    // The converted value is stored in SettingsContent.debugCode.
    val daysOnPlan = debugCode.toInt()
    val changePlanItem =
        ItemWithAction(localizedStrings.settings.changePlan, ChangePlanNavigation)
    // Each URL is resolved while this function runs, so the action holds the string that remote
    // config returned at build time.
    val contactUsItem = ItemWithAction(
        localizedStrings.settings.contactUs,
        ExternalUrlNavigation(AppUtils.getRemoteConfigString("contact_us_url"))
    )
    val aboutUsItem = ItemWithAction(
        localizedStrings.settings.aboutUs,
        ExternalUrlNavigation(AppUtils.getRemoteConfigString("about_us_url"))
    )
    val researchItem = ItemWithAction(
        localizedStrings.settings.researchReferences,
        ExternalUrlNavigation(AppUtils.getRemoteConfigString("research_references_url"))
    )
    // Passed through unchanged as SettingsContent.lordaLin.
    val lordaLin: LordaLinState = lordaLin()
    val myAccountItem = ItemWithAction(
        title = LocalizedStringsProvider.get().settings.myAccount,
        action = MyAccountNavigation
    )
    // The run receiver supplies the localized strings, and the document lists a heading, one body
    // paragraph and an information hint, in that order.
    val crashlyticsExplanation = LocalizedStringsProvider.get().settings.run {
        LegalNoticeNavigation.ShowCrashlyticsExplanation(
            explanation = CrashlyticsExplanation(
                content = RichTextDocument(
                    elements = listOf(
                        RichTextElement.Heading.Heading1(text = crashlyticsExplanationTitle),
                        RichTextElement.Paragraph(text = crashlyticsExplanation),
                        RichTextElement.Hint.Information(text = crashlyticsExplanationHint),
                    )
                )
            )
        )
    }
    val crashlyticsItem = LegalNoticeItem(
        title = localizedStrings.settings.crashlytics,
        action = crashlyticsExplanation
    )
    // This has the same shape as the crash reporting explanation, but with three body paragraphs
    // between the heading and the hint.
    val analyticsExplanation = LocalizedStringsProvider.get().settings.run {
        LegalNoticeNavigation.ShowAnalyticsExplanation(
            explanation = AnalyticsExplanation(
                content = RichTextDocument(
                    elements = listOf(
                        RichTextElement.Heading.Heading1(text = analyticsExplanationTitle),
                        RichTextElement.Paragraph(text = analyticsExplanation1),
                        RichTextElement.Paragraph(text = analyticsExplanation2),
                        RichTextElement.Paragraph(text = analyticsExplanation3),
                        RichTextElement.Hint.Information(text = analyticsExplanationHint),
                    )
                )
            )
        )
    }
    val analyticsItem = LegalNoticeItem(
        title = localizedStrings.settings.analytics,
        action = analyticsExplanation
    )
    // The localized share label is used both as the row title and as the mail subject, and email
    // keeps its default.
    val shareTrackingIdItem = LegalNoticeItem(
        title = localizedStrings.settings.shareMyTrackingId,
        action = LegalNoticeNavigation.ShareTrackingId(
            trackingId = trackingId,
            subject = localizedStrings.settings.shareMyTrackingId
        )
    )
    // All six entries are built on every call, because this content is handed over inside the
    // legal notices navigation action below.
    val legalNoticeContent = LegalNoticeContent(
        description = localizedStrings.settings.legalNoticeDescription,
        termsAndConditionItem = LegalNoticeItem(
            title = localizedStrings.settings.termsAndConditions,
            action = LegalNoticeNavigation.NavigateToTermsUrl(
                url = AppUtils.getRemoteConfigString("terms_url")
            )
        ),
        privacyPolicyItem = LegalNoticeItem(
            title = localizedStrings.settings.privacyPolicy,
            action = LegalNoticeNavigation.NavigateToPrivacyUrl(
                url = AppUtils.getRemoteConfigString("privacy_policy_url")
            )
        ),
        licenseItem = LegalNoticeItem(
            title = localizedStrings.settings.license,
            action = LegalNoticeNavigation.NavigateToLicenseView,
        ),
            crashlyticsItem = crashlyticsItem,
            analyticsItem = analyticsItem,
            trackingItem = shareTrackingIdItem,
        )
        val legalNoticesItem = ItemWithAction(
            title = localizedStrings.settings.legalNotices,
            action = LegalNoticesNavigation(legalNoticeContent)
        )
        val remindersItem = ItemWithAction(
            title = localizedStrings.settings.myReminders,
            action = RemindersNavigation
        )
        val socialMediaSectionContent = SocialMediaSectionContent(
            title = localizedStrings.settings.socialMediaSectionTitle,
            socialMediaPlatformItems = SocialPlatform.values().map {
                SocialMediaPlatformItem(
                    platform = it,
                    action = ExternalUrlNavigation(AppUtils.getRemoteConfigString("${it.name.lowercase()}_url"))
                )
            }
        )
        return SettingsContent(
            planFactsSection = planFactsSection,
            debugCode = daysOnPlan,
            lordaLin = lordaLin,
            changeMyPlan = changePlanItem,
            myAccount = myAccountItem,
            myReminders = remindersItem,
            legalNotice = legalNoticesItem,
            researchReference = researchItem,
            contactUs = contactUsItem,
            aboutUs = aboutUsItem,
            socialMediaSectionContent = socialMediaSectionContent,
            referralCodeContent = referralCodeContent
        )
    }

    /**
     * Always returns a section, and getSettingsContent calls it only when there is no referral
     * content.
     */
    suspend fun GetSettingsContentContext.getPlanFactsSection(): PlanFactsSection {
        // Adding 1 makes the start day count as day 1. If daysBetween yields 0 on the first day,
        // the row shows 1, and a result of 6 shows 7.
        val daysOnPlan = daysBetween(firstDayOfPlan(), day).toInt() + 1
        return localizedStrings.settings.run {
            // Inside run, the bare daysOnPlan is the local count, which shadows the receiver's
            // label, so the label is reached through this.daysOnPlan.
            PlanFactsSection(
                planTitleItem = TitleAndValueItem(yourPlan, plan.title),
                daysOnPlanItem = TitleAndValueItem(this.daysOnPlan, daysOnPlan.toString())
            )
        }
    }

/**
 * As built by getSettingsContent, exactly one of planFactsSection and referralCodeContent is
 * non-null.
 */
data class SettingsContent(
    val planFactsSection: PlanFactsSection?,
    val debugCode: Int,
    val lordaLin: LordaLinState,
    val changeMyPlan: ItemWithAction,
    val myAccount: ItemWithAction,
    val myReminders: ItemWithAction,
    val legalNotice: ItemWithAction,
    val researchReference: ItemWithAction,
    val contactUs: ItemWithAction,
    val aboutUs: ItemWithAction,
    val socialMediaSectionContent: SocialMediaSectionContent,
    val referralCodeContent: ReferralCodeContent?,
)
