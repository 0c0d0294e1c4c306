package app.settings.blocks

import app.onetimeevent.policy.AlwaysDisplayedOneTimeEventPolicy
import app.session.AppSupport
import app.tracking3.PermissionHandlerPlugin
import obnolia.DescriptionBase

/** What the notifications block needs: the permission prompt, and the save of the enabled setting. */
data class NotificationsBlockStateContext(
    val permissionHandler: PermissionHandlerPlugin = AppSupport.getGraph().permissionHandler,
    val updateSettings: suspend (DescriptionBase, Boolean) -> Unit = RunningSessionWarningItemUpdater,
) {
    companion object {
        val Default get() = NotificationsBlockStateContext()

        /** Grants every permission and saves nothing. */
        val Preview = NotificationsBlockStateContext(AlwaysDisplayedOneTimeEventPolicy()) { _, _ -> }
    }
}
