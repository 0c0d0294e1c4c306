/*
 * Exercises the PreferencesImpl made by PreferencesInitializer. Stores and removals must reach the
 * store that a fresh PreferencesImpl reads. In edit mode, stores and clear go to a pending copy
 * that reads see until commitPendingChanges writes it out.
 */
package data.preferences

import android.app.Application
import org.robolectric.RuntimeEnvironment
import exakt.mobile.shared.PreferencesInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesImplTest {
    /**
     * The Robolectric application is the context the initializer is given.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun valuesPersistThroughTheSettingsDataStore() = runBlocking {
        val preferences = PreferencesInitializer().create(context)
        preferences.storeString("selected_plan_id", "plan-1")
        preferences.storeString("user_uuid", "u-1")
        preferences.remove("user_uuid")

        // A second instance reads the same "settings" store.
        val again = PreferencesImpl()
        assertEquals("plan-1", again.getString("selected_plan_id"))
        assertNull(again.getString("user_uuid"))
        // After the removal, only the one key remains.
        assertEquals(listOf("selected_plan_id"), again.getAllKeys())
    }

    @Test
    fun editModeHoldsChangesUntilCommitted() = runBlocking {
        val preferences = PreferencesInitializer().create(context)
        preferences.storeString("kept", "1")
        // From here on, stores and clear change only the pending copy.
        preferences.enterEditMode()
        preferences.storeString("pending", "2")
        // The clear empties the pending copy, so "kept" reads as null in edit mode but stays in
        // the store.
        preferences.clear()
        preferences.storeString("after_clear", "3")

        // The pending copy is read in edit mode, while the store is unchanged.
        assertNull(preferences.getString("kept"))
        assertEquals("3", preferences.getString("after_clear"))
        assertEquals("1", PreferencesImpl().getString("kept"))

        // The commit writes the pending copy: "kept" is gone and "after_clear" is stored.
        preferences.commitPendingChanges()
        assertNull(preferences.getString("kept"))
        assertEquals("3", PreferencesImpl().getString("after_clear"))
    }
}
