/*
 * Groups a description with six legal notice entries; the whole bundle travels inside the legal
 * notices navigation action.
 */
package app.settings2

data class LegalNoticeContent(
    val description: String,
    val termsAndConditionItem: LegalNoticeItem,
    val privacyPolicyItem: LegalNoticeItem,
    val licenseItem: LegalNoticeItem,
    val crashlyticsItem: LegalNoticeItem,
    val analyticsItem: LegalNoticeItem,
    val trackingItem: LegalNoticeItem,
)
