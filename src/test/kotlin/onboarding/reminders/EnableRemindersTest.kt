package onboarding.reminders

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.container.AppContainer
import app.navigation2.NavigationEvent
import app.reminders.getPersistedWorkoutReminder
import app.schedule2.InjuryDay
import content.Screen
import content.StandInBackendRule
import exakt.mobile.android.ui.MainActivity
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import kotlinx.coroutines.runBlocking
import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** The enable-reminders step that the plan details lead to, opened through the app's NavHost. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EnableRemindersTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun switchingTheReminderOnStoresIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Screen(activity)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        val navController = AppContainer.navigation.navigator.navController

        AppContainer.navigation.navigate(NavigationEvent.EnableReminders2(InjuryDay.Today, "runners-knee"))
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        assertEquals(EnableRemindersRoute.uri, navController.currentDestination?.route)
        val strings = LocalizedStringsProvider.get()
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(strings.enableReminders.title, strings.reminders.workoutReminderTitle, strings.generic.continueLabel)))

        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } ?: node.children.firstNotNullOfOrNull(::find)
        val switch = activity.scene!!.semanticsOwners.firstNotNullOf { find(it.unmergedRootSemanticsNode) }.boundsInRoot.center
        screen.tap(switch.x, switch.y)
        screen.settle(quietMillis = 500, maxMillis = 10_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkoutReminderSetting(isEnabled = true, hour = 10, minute = 0), runBlocking { getPersistedWorkoutReminder() })
    }

    @Test
    fun theReminderSwitchedOnInTheOnboardingIsOnInMyReminders() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle()
        listOf("Get started", "No", "Start plan").forEach { screen.tapOn(it); screen.settle() }
        fun switch(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } ?: node.children.firstNotNullOfOrNull(::switch)
        fun switch() = activity.scene!!.semanticsOwners.firstNotNullOf { switch(it.unmergedRootSemanticsNode) }
        switch().boundsInRoot.center.let { screen.tap(it.x, it.y) }
        screen.settle(quietMillis = 500)
        // The user allows notifications in the system's prompt.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        screen.settle(quietMillis = 500)
        listOf("Continue", "Start my plan", "See today's activities").forEach { screen.tapOn(it); screen.settle() }
        AppContainer.navigation.navigate(NavigationEvent.Reminders)
        screen.settle(quietMillis = 500)
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
    }
}
