/*
 * Closed set of navigation requests for settings; the legal-notices and external-URL requests
 * carry their content or destination.
 */
package app.settings2

sealed class NavigationAction {
    data object NavigateToMyAccount : NavigationAction()
    data object NavigateToChangePlan : NavigationAction()
    data object NavigateToReminders : NavigationAction()
    data class NavigateToLegalNotices(val legalNoticeContent: LegalNoticeContent) : NavigationAction()
    data class NavigateToExternalUrl(val url: String) : NavigationAction()
}
