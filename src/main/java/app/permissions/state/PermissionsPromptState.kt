/*
 * Holds the running-session permission warning as Compose state and adds a one-time notifications
 * request after the base permission flow. showPrompt stores the warning in info, which a
 * composable reads to draw it. onWarningClicked opens the app's details settings.
 * showPermissionsIfRequired runs the parent check first, then asks for notifications at most once,
 * tracked by a flag kept in the context.
 */
package app.permissions.state

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.tracking3.PermissionType
import app.runningsession.state.PermissionsPrompt
import app.runningsession.state.RunningSessionPermissionWarningContent
import app.runningsession.state.RunningSessionPermissionsPromptStateContext

class RunningSessionPermissionsPromptState(
	context: RunningSessionPermissionsPromptStateContext,
	private val application: Application,
) : PermissionsPrompt(
	context = context,
) {
	/**
	 * Null means no warning is shown; each showPrompt call replaces the value, and passing null
	 * clears the warning.
	 */
	val info = mutableStateOf<RunningSessionPermissionWarningContent?>(null)
	override fun showPrompt(content: RunningSessionPermissionWarningContent?) {
		info.value = content
	}

	// Opens the system settings page of this app.
	fun onWarningClicked() {
		val intent = Intent()
		intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
		val uri = Uri.fromParts("package", application.packageName, null)
		intent.data = uri
		// This flag is needed because the activity is started from an Application context rather
		// than from an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		application.startActivity(intent)
	}

	// The notifications prompt is shown only once, and only when the base permissions succeeded.
	override suspend fun showPermissionsIfRequired(): Boolean {
		val result = super.showPermissionsIfRequired()
		val promptDisplayed = context.wasNotificationsPermissionPromptDisplayed()
		if (result && !promptDisplayed) {
			context.permissionHandler.promptForPermissionIfRequired(
				permissionType = PermissionType.Notifications,
			)
			// The flag is recorded after the request call, so the check above skips the
			// notifications prompt on every later call.
			context.setNotificationsPermissionPromptDisplayed()
		}
		// The parent's result is returned unchanged, so the notifications outcome never affects
		// the caller.
		return result
	}
}
