/*
 * Tests PermissionHandlerAdapter, the graph's permission handler, and the stored record of
 * requested permissions. With no delegate, the notification check answers false and the location
 * check throws NullValueException. Once a delegate backed by the granted set is attached, requests
 * add to that set and checks consult it, and notifications also need the system notification
 * switch on. The second test checks that a requested name is stored once and matched only whole.
 */
package app.permission

import android.app.NotificationManager
import android.content.Context
import app.session.AppSupport
import app.tracking3.PermissionType
import exakt.mobile.shared.common.NullValueException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application's permission handler, before and after an activity registers as its delegate. */
@RunWith(RobolectricTestRunner::class)
class PermissionHandlerAdapterTest {

    private val granted = mutableSetOf<String>()
    /**
     * Requests and prompts grant at once by adding to granted; Set.add returns true only when the
     * name was not already there.
     */
    private val delegate = object : PermissionDelegate {
        override suspend fun requestPermission(permission: String) = granted.add(permission)
        override suspend fun promptForPermission(permission: String) = granted.add(permission)
        override suspend fun openSettings() {}
        override fun hasPermission(permission: String) = permission in granted
    }

    @Test
    fun notificationsNeedTheRuntimePermissionAndTheSystemSwitchLocationNeedsADelegate() = runBlocking {
        val handler = AppSupport.graph.permissionHandler as PermissionHandlerAdapter
        assertEquals(false, handler.isPermissionGranted(PermissionType.Notifications))
        // assertThrows takes a plain lambda, so the suspending check is wrapped in its own
        // runBlocking.
        assertThrows(NullValueException::class.java) { runBlocking { handler.isPermissionGranted(PermissionType.Location) } }

        handler.delegate = delegate
        assertEquals(true, handler.requestPermission(PermissionType.Notifications))
        assertEquals(true, handler.isPermissionGranted(PermissionType.Notifications))
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Turning notifications off in the NotificationManager shadow makes the check false,
        // although the permission is still in granted.
        shadowOf(notifications).setNotificationsEnabled(false)
        assertEquals(false, handler.isPermissionGranted(PermissionType.Notifications))
        // Location was never requested, so the delegate lacks it and the check answers false
        // instead of throwing.
        assertEquals(false, handler.isPermissionGranted(PermissionType.Location))
    }

    @Test
    fun aPermissionCountsAsRequestedOnlyByItsWholeStoredName() = runBlocking {
        // Stored twice, the name still appears once, after a semicolon; its prefix
        // "android.permission.ACCESS_FINE" is not counted as requested.
        storePermissionRequested("android.permission.ACCESS_FINE_LOCATION")
        storePermissionRequested("android.permission.ACCESS_FINE_LOCATION")
        assertEquals(false, isFirstTimeRequestingPermission("android.permission.ACCESS_FINE_LOCATION"))
        assertEquals(true, isFirstTimeRequestingPermission("android.permission.ACCESS_FINE"))
        assertEquals(";android.permission.ACCESS_FINE_LOCATION", AppSupport.graph.preferences.getString("permissionsRequestedKey"))
    }
}
