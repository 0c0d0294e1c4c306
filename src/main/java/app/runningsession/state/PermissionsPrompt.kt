/*
 * Asks the permission handler for the location permission, builds a warning from the localized
 * text only when that request fails, passes it (or null) to showPrompt, and returns the request's
 * result.
 */
package app.runningsession.state

import app.tracking3.PermissionType
import concurrency.CoroutineContexts
import localization.LocalizedStringsProvider

abstract class PermissionsPrompt(val context: RunningSessionPermissionsPromptStateContext) {
    open suspend fun showPermissionsIfRequired(): Boolean = with(context) {
        val success = permissionHandler.promptForPermissionIfRequired(PermissionType.Location)
        val warning = if (success) {
            null
        } else {
            RunningSessionPermissionWarningContent(
                LocalizedStringsProvider.get().runningSessionPrompts.permissionWarning
            )
        }
        // Subclasses receive showPrompt through runOnMain, not on the caller's context.
        CoroutineContexts.runOnMain {
            showPrompt(warning)
        }

        success
    }

    abstract fun showPrompt(warning: RunningSessionPermissionWarningContent?)
}
