/*
 * Checks that a fetch, made after the default Firebase app is set up under Robolectric, gives the
 * adapter the shipped values: a number, a string and a zero flag. Keys with no value of the asked
 * type read as empty or zero.
 */
package plugin.adapter

import android.app.Application
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigPluginAdapterTest {

    @Test
    fun readsTheShippedRemoteConfigAfterFetch() = runBlocking {
        // The default Firebase app is initialized on the test application before the adapter is
        // created.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val remoteConfig = RemoteConfigPluginAdapter()
        remoteConfig.fetch()

        assertEquals(7L, remoteConfig.getLong("trial_duration_days"))
        assertEquals("off", remoteConfig.getString("maintenance_mode_android"))
        assertEquals(0L, remoteConfig.getLong("force_update_android"))
        // Unset keys read as empty and zero; no debug code is shipped.
        assertEquals("", remoteConfig.getString("debug_code"))
        // The same key that holds the string "off" above reads as 0 when asked for as a number.
        assertEquals(0L, remoteConfig.getLong("maintenance_mode_android"))
    }
}
