package app.settings2

import app.presentation.content.LordaLinState
import referralcode.ReferralCodeContent

/**
 * planFactsSection, myAccount and referralCodeContent may be null; every other item must always be
 * supplied.
 */
data class SettingsContent(
    val planFactsSection: PlanFactsSection?,
    val debugCode: Int,
    val lordaLin: LordaLinState,
    val changeMyPlan: ItemWithAction,
    val myAccount: ItemWithAction?,
    val myReminders: ItemWithAction,
    val legalNotice: ItemWithAction,
    val researchReference: ItemWithAction,
    val contactUs: ItemWithAction,
    val aboutUs: ItemWithAction,
    val socialMediaSectionContent: SocialMediaSectionContent,
    val referralCodeContent: ReferralCodeContent?,
)
