/*
 * Lists each destination a legal notice entry can lead to: a terms or privacy URL, a rich-text
 * explanation, the license view, or sharing the tracking id.
 */
package app.settings2

sealed class LegalNoticeNavigation {
    data class NavigateToTermsUrl(val url: String) : LegalNoticeNavigation()
    data class NavigateToPrivacyUrl(val url: String) : LegalNoticeNavigation()
    data class ShowAnalyticsExplanation(val explanation: AnalyticsExplanation) : LegalNoticeNavigation()
    data class ShowCrashlyticsExplanation(val explanation: CrashlyticsExplanation) : LegalNoticeNavigation()
    data object NavigateToLicenseView : LegalNoticeNavigation()
    /**
     * email has a default and subject does not, so every caller must supply a subject.
     */
    data class ShareTrackingId(
        val trackingId: String,
        val email: String = "service@mail.example",
        val subject: String,
    ) : LegalNoticeNavigation()
}
