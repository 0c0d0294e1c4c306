/*
 * A permission handler plugin that answers true to every prompt, permission check, post-settings
 * check and request, so callers always continue as if permission were granted.
 */
package app.onetimeevent.policy

import app.tracking3.PermissionHandlerPlugin
import app.tracking3.PermissionType

/**
 * Policy under which every check reports success.
 */
class AlwaysDisplayedOneTimeEventPolicy : PermissionHandlerPlugin() {
    override suspend fun showNativePrompt(type: PermissionType) = true

    override suspend fun isPermissionGranted(type: PermissionType) = true

    override suspend fun checkPermissionAfterSettings(type: PermissionType) = true

    override suspend fun requestPermission(type: PermissionType) = true
}
