/*
 * Decides whether a permission is available and asks the user when it is not.
 * promptForPermissionIfRequired returns true at once for a granted permission and otherwise calls
 * requestOrRedirectToSettings. That method logs a prompt analytics event and then either uses the
 * platform request or shows a confirm/cancel settings dialog, suspending until the user answers.
 * Subclasses supply the four platform checks that this flow calls. A true result logs a matching
 * allow event before it is returned.
 */
package app.tracking3

import app.analytics.tracking.AnalyticsEvent
import app.dialog.Dialogs
import app.notification2.ConfirmCancelDialogContent
import app.notification2.DialogAction
import app.session.AppSupport
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class PermissionHandlerPlugin {

    abstract suspend fun isPermissionGranted(permissionType: PermissionType): Boolean

    abstract suspend fun requestPermission(permissionType: PermissionType): Boolean

    abstract suspend fun showNativePrompt(permissionType: PermissionType): Boolean

    abstract suspend fun checkPermissionAfterSettings(permissionType: PermissionType): Boolean

    suspend fun promptForPermissionIfRequired(permissionType: PermissionType): Boolean =
        if (isPermissionGranted(permissionType)) {
            true
        } else {
            requestOrRedirectToSettings(permissionType)
        }

    suspend fun requestOrRedirectToSettings(permissionType: PermissionType): Boolean {
        // Each when here is exhaustive over the sealed PermissionType, so adding a new kind means
        // adding a branch to all three when blocks in this method.
        val platformEventResult = when (permissionType) {
            PermissionType.Location -> {
                "show_native_location_permission_prompt"
            }
            PermissionType.Notifications -> {
                "show_native_notif_permission_prompt"
            }
            PermissionType.Tracking -> {
                "show_native_tracking_permission_prompt"
            }
        }

        AppSupport.graph.tracker.trackEvent(
            AnalyticsEvent.PlatformEvent(platformEventResult)
        )

        // When showNativePrompt returns true, the result of requestPermission decides the outcome;
        // otherwise the user is sent to the settings dialog instead.
        val permissionEnabled = if (showNativePrompt(permissionType)) {
            requestPermission(permissionType)
        } else {
            // The confirm action re-checks the permission in a coroutine of the caller's context
            val scope = CoroutineScope(coroutineContext)
            // Suspends until the user confirms or cancels the settings dialog
            suspendCoroutine { cont ->
                    val dialogObserver = Dialogs.observer()
                    val dialogText = when (permissionType) {
                        PermissionType.Location -> {
                            AppSupport.graph.localizedStrings.permissions.locationDescription
                        }

                        PermissionType.Notifications -> {
                            AppSupport.graph.localizedStrings.permissions.notificationsDescription
                        }

                        PermissionType.Tracking -> {
                            // this should never happen
                            AppSupport.graph.logger.logError("PermissionHandlerPlugin", "Showing the settings dialog for the Tracking permission is not expected", null)
                            AppSupport.graph.localizedStrings.permissions.genericDescription
                        }
                    }

                    // checkPermissionAfterSettings is a suspend function and the click handler is
                    // not, so it runs in a coroutine launched on the captured scope, and its
                    // result resumes the waiting caller.
                    val confirm = DialogAction.Confirm(
                        label = AppSupport.graph.localizedStrings.permissions.openSettingsAction,
                        action = {
                            scope.launch {
                                cont.resume(checkPermissionAfterSettings(permissionType))
                            }
                        }
                    )
                    // Cancelling resumes with false, so no allow event is tracked.
                    val cancel = DialogAction.Cancel(
                        label = AppSupport.graph.localizedStrings.generic.cancel,
                        action = {
                            cont.resume(false)
                        }
                    )

                    val confirmCancelDialog = ConfirmCancelDialogContent(
                        dialogText,
                        confirm,
                        cancel
                    )

                    // The continuation stays pending until one of the two dialog actions runs.
                    dialogObserver.onAttach(confirmCancelDialog)
            }
        }

        // Only a granted result is tracked; a denial returns false with no event.
        if (permissionEnabled) {
            val platformEvent = when (permissionType) {
                PermissionType.Location -> {
                    "allow_location"
                }

                PermissionType.Notifications -> {
                    "allow_notifications"
                }

                PermissionType.Tracking -> {
                    "allow_tracking"
                }
            }
            AppSupport.graph.tracker.trackEvent(
                AnalyticsEvent.PlatformEvent(platformEvent)
            )
        }

        return permissionEnabled
    }
}
