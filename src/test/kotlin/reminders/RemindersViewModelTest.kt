package reminders

import android.app.Application
import android.os.Looper
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.notification2.PickedTime
import app.reminders.getPersistedWorkoutReminder
import app.startup2.MainActivityViewModel
import app.trainingplan.persistCurrentDay
import app.tracking3.PermissionHandlerPlugin
import app.tracking3.PermissionType
import exakt.mobile.shared.PreferencesInitializer
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersViewModelTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    private class Permissions(private val granted: Boolean) : PermissionHandlerPlugin() {
        override suspend fun isPermissionGranted(permissionType: PermissionType) = granted
        override suspend fun requestPermission(permissionType: PermissionType) = granted
        override suspend fun showNativePrompt(permissionType: PermissionType) = true
        override suspend fun checkPermissionAfterSettings(permissionType: PermissionType) = granted
    }

    private fun screen(granted: Boolean): RemindersViewModel {
        val graph = installTestGraph(PreferencesInitializer().create(application), permissionHandler = Permissions(granted))
        graph.localizedStrings = localizedStringsFor("en")
        // A started plan, with no week scheduled yet: the alarms are rebuilt for no week.
        runBlocking { graph.dateProvider.today().persistCurrentDay() }
        return RemindersViewModel(application, MainActivityViewModel())
    }

    /** Runs the main looper until [value] gives a result (the DataStore works on its own thread). */
    private fun <T> await(value: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun stored() = await { runBlocking { getPersistedWorkoutReminder() } }

    @Test
    fun aPickedReminderTimeIsStoredInTheDataStorePreferences() {
        val viewModel = screen(granted = true)
        val presenter = await { viewModel.state.value }!!.presenter
        // Nothing stored yet: the reminder shows off at 10:00.
        assertEquals(PickedTime(10, 0), presenter.uiState)
        assertEquals("My reminders", viewModel.state.value!!.title)

        presenter.toggleMivoLia(true)
        assertEquals(WorkoutReminderSetting(isEnabled = true, hour = 10, minute = 0), stored())
        presenter.onNewTimePicked(PickedTime(7, 45))
        assertEquals(7, await { stored()?.hour?.takeIf { it == 7 } })
        assertEquals(WorkoutReminderSetting(isEnabled = true, hour = 7, minute = 45), stored())
    }

    @Test
    fun aRefusedNotificationPermissionTurnsTheSwitchBackOffAndStoresNothing() {
        val viewModel = screen(granted = false)
        val presenter = await { viewModel.state.value }!!.presenter
        presenter.toggleMivoLia(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(presenter.permissionState.checked)
        assertEquals(null, runBlocking { getPersistedWorkoutReminder() })
    }
}
