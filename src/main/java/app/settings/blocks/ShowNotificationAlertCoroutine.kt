/*
 * Starts the permission-gated notification enable flow of the given block state for one
 * enable-description item.
 */
package app.settings.blocks

import obnolia.DescriptionBase

class ShowNotificationAlertCoroutine(
    private val state: SharedNotificationsBlockState,
    private val item: DescriptionBase.DescriptionItem.EnableDescription,
) {
    suspend fun run() {
        state.enableNotificationsIfPermissionGranted(item)
    }
}
