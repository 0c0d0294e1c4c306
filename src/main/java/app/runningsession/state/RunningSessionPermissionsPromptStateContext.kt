/*
 * Gathers what the running-session permission prompt needs: a permission handler, platform config,
 * and two suspend functions. One function reads whether the notification-permission prompt was
 * already displayed, and the other records that it was. Both use the same one-time event key.
 */
package app.runningsession.state

import app.onetimeevent.setOneTimeEventDisplayed
import app.onetimeevent.IsOneTimeEventDisplayedArgs
import app.onetimeevent.isOneTimeEventDisplayed
import app.session.AppSupport
import app.tracking3.PermissionHandlerPlugin
import config.PlatformConfig
import eventkeys.SubscriptionState
import permissionfakes.FakePermissionHandlerPlugin

data class RunningSessionPermissionsPromptStateContext(
    val permissionHandler: PermissionHandlerPlugin = AppSupport.graph.permissionHandler,
    val platformConfig: PlatformConfig = AppSupport.graph.environment,
    // Provide default implementations for these
    val wasNotificationsPermissionPromptDisplayed: suspend () -> Boolean =
        { isOneTimeEventDisplayed(IsOneTimeEventDisplayedArgs(), SubscriptionState.RunningSessionNotificationPermissionPrompted) },
    val setNotificationsPermissionPromptDisplayed: suspend () -> Unit =
        { setOneTimeEventDisplayed(SubscriptionState.RunningSessionNotificationPermissionPrompted, true) }
) {
    companion object {
        val Default = RunningSessionPermissionsPromptStateContext()
        /**
         * Fake swaps out only the permission handler; platform config and both one-time-event
         * functions keep their real defaults.
         */
        val Fake = RunningSessionPermissionsPromptStateContext(permissionHandler = FakePermissionHandlerPlugin())
    }
}
