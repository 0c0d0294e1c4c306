/*
 * Three tests start MainActivity through Robolectric, with the backend around each. On a first
 * run, the screen settles on onboarding's single Get started label. A permission asked through the
 * graph's permission handler shows up as the activity's permission request, and the granted result
 * completes the waiting coroutine. An exit record for a killed pid makes startup log a
 * process_kill event that names the reason. The until helper polls the main looper, with short
 * real-time sleeps in between, for background work.
 */
package exakt.mobile.android.ui

import android.Manifest
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.session.AppSupport
import app.tracking3.PermissionType
import content.Screen
import content.StandInBackendRule
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import org.robolectric.shadows.ShadowLog

/** The app as Android starts it: ExaktApplication from the manifest, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MainActivityTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun aNewUserIsTakenThroughTheOnboardingTheSplashDecidesOnToItsGetStartedButton() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle()
        // The whole screen must show only that label.
        assertEquals(listOf(AppSupport.graph.localizedStrings.onboarding.getStarted), screen.texts())
    }

    @Test
    fun aPermissionAskedThroughTheGraphIsRequestedByTheActivityAndItsAnswerComesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs on the activity's lifecycle scope and suspends until the permission result is
        // delivered.
        val granted = activity.lifecycleScope.async {
            AppSupport.graph.permissionHandler.requestPermission(PermissionType.Location)
        }
        // Waits until the activity has asked the platform for a permission.
        val request = until { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())

        // Delivers a grant, as the platform would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // until returns the deferred once it is complete, and getCompleted gives its Boolean
        // result.
        assertTrue(until { granted.takeIf { it.isCompleted } }.getCompleted())
    }

    @Test
    fun aRestartAfterTheProcessWasKilledTracksWhyItEnded() {
        val app = RuntimeEnvironment.getApplication()
        // Records an exit of the process with KILLED_PID for low memory.
        shadowOf(app.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setPid(KILLED_PID).setReason(ApplicationExitInfo.REASON_LOW_MEMORY).build()
        )
        // The saved-instance bundle carries the same pid under "pid", so startup can match it to
        // the exit record.
        Robolectric.buildActivity(MainActivity::class.java).setup(Bundle().apply { putInt("pid", KILLED_PID) })
        // Looks for the event in the log under the FirebaseAnalytics tag, by a message containing
        // process_kill.
        val event = until { ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.firstOrNull { "process_kill" in it } }
        assertTrue(event, "REASON_LOW_MEMORY" in event)
    }

    /** Runs the main looper, with time for background work, until [value] gives one. */
    private fun <T : Any> until(value: () -> T?): T {
        // At most 500 rounds with a 10 ms sleep each, about 5 s. Each round runs the main looper's
        // due tasks and returns the first non-null value.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came within 5 s")
    }

    private companion object {
        /**
         * Shared by the exit record and the bundle, so the two match.
         */
        const val KILLED_PID = 4242
    }
}
