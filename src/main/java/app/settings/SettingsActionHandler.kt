/*
 * Carries out settings navigation actions: the three fixed actions open their screens through the
 * app container's navigator, and legal notices navigate with their content carried in the event.
 */
package app.settings

import android.content.Context
import app.ui.util.openUrl
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.settings2.NavigationAction

internal class SettingsActionHandler(
    private val context: Context,
) : (NavigationAction) -> Unit {

    override fun invoke(action: NavigationAction) {
        when (action) {
            NavigationAction.NavigateToMyAccount -> {
                AppContainer.navigator().navigate(NavigationEvent.MyAccount2)
            }
            NavigationAction.NavigateToReminders -> {
                AppContainer.navigator().navigate(NavigationEvent.Reminders2)
            }
            NavigationAction.NavigateToChangePlan -> {
                AppContainer.navigator().navigate(NavigationEvent.ChangePlan2)
            }
            is NavigationAction.NavigateToExternalUrl -> {
                // Only this branch uses the Context given at construction, opening the URL rather
                // than going through the app navigator.
                context.openUrl(action.url)
            }
            is NavigationAction.NavigateToLegalNotices -> {
                AppContainer.navigator().navigate(NavigationEvent.LegalNotice(action.legalNoticeContent))
            }
        }
    }
}
