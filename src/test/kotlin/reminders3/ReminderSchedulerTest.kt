/*
 * Follows workout reminders from settings to notification. scheduleMivoLiaForWeek turns a week
 * schedule and a setting into Reminder callbacks, ReminderScheduler turns those into exact alarms
 * on Robolectric's alarm manager, and ReminderAlarmReceiver posts the notification. A separate
 * test checks that updateWorkoutReminderSettings stores a setting before it cancels and
 * reschedules. Before each test a graph with in-memory preferences and English strings is
 * installed and exact alarms are allowed.
 */
package reminders3

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.analytics.tracking.GlobalTracker
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.reminders2.updateWorkoutReminderSettings
import app.schedule2.ScheduledDay
import app.schedule2.WeekSchedule2
import app.tracking3.Reminder
import app.tracking3.ReminderCallback
import calendar.WeekDay
import exakt.mobile.android.plugin.reminders.ReminderAlarmReceiver
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.reminders.WorkoutReminderSetting
import kotlinx.coroutines.runBlocking
import mivolia.ScheduleMivoLiaForWeekContext
import mivolia.scheduleMivoLiaForWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import reminders2.StoreAction
import reminders2.UpdateWorkoutReminderSettingsContext
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderSchedulerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use looks up the shadow of the application's current alarm manager.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val preferences = MemoryPreferences()
    /**
     * A Tuesday; the week below runs from Monday 4 to Thursday 7 March.
     */
    private val today = LocalDate(2024, 3, 5)

    /**
     * Keeps dates and reminders in one list in arrival order, so a test can check both which
     * callbacks came and in what order.
     */
    private class Recorder : ReminderCallback {
        val events = ArrayList<Any>()
        override fun onDateChanged(date: LocalDate) { events += date }
        override fun onReminderChanged(reminder: Reminder) { events += reminder }
    }

    @Before
    fun graph() {
        installTestGraph(preferences).localizedStrings = localizedStringsFor("en")
        // The scheduler test switches exact alarms off, so every test starts with them allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Keys the days by weekday, so they may be passed in any order; the week value 3 matches the
     * scheduleMivoLiaForWeek calls below.
     */
    private fun week(vararg days: ScheduledDay) = WeekSchedule2(0L, 3, days.associateBy { it.weekDay }, WeekSchedule2.Source.FreshCreation)

    @Test
    fun anEnabledReminderIsScheduledForTheWorkoutsFromTodayOnAtTheirTime() = runBlocking {
        val recorder = Recorder()
        // Days are given out of order and include a rest day and a Monday before today.
        val schedule = week(
            ScheduledDay.ActivityDay(WeekDay.TUESDAY, today, emptyList()),
            ScheduledDay.ActivityDay(WeekDay.THURSDAY, LocalDate(2024, 3, 7), emptyList()),
            ScheduledDay.RestDay(WeekDay.WEDNESDAY, LocalDate(2024, 3, 6)),
            ScheduledDay.ActivityDay(WeekDay.MONDAY, LocalDate(2024, 3, 4), emptyList()),
        )
        fun context(setting: WorkoutReminderSetting?) = ScheduleMivoLiaForWeekContext(
            today, { setting }, recorder, { schedule }, localizedStringsFor("en"), GlobalTracker(emptyList()),
        )

        context(WorkoutReminderSetting(isEnabled = false, hour = 8, minute = 30)).scheduleMivoLiaForWeek(3)
        // A disabled setting and a missing setting both produce no callback, not even a date
        // change.
        context(null).scheduleMivoLiaForWeek(3)
        assertEquals(emptyList<Any>(), recorder.events)

        // Enabled at 8:30, the reminders go to Tuesday 5 and Thursday 7 only: Monday 4 is before
        // today and Wednesday 6 is a rest day.
        context(WorkoutReminderSetting(isEnabled = true, hour = 8, minute = 30)).scheduleMivoLiaForWeek(3)
        val strings = localizedStringsFor("en").reminders
        // Title and message come from the English strings, and no date-change event appears among
        // the reminders.
        assertEquals(
            listOf(today, LocalDate(2024, 3, 7)).map { Reminder(it, 8, 30, strings.workoutReminderNotificationTitle, strings.workoutReminderNotificationMessage) },
            recorder.events,
        )
    }

    @Test
    fun theSchedulerSetsAnExactAlarmOnlyWhenAllowedAndCancelsItByDay() {
        val scheduler = ReminderScheduler(context)
        val reminder = Reminder(today, 8, 30, "Workout", "Time to train")

        // Without exact-alarm permission the scheduler sets no alarm at all.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        scheduler.onReminderChanged(reminder)
        assertNull(alarms.nextScheduledAlarm)

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        scheduler.onReminderChanged(reminder)
        val alarm = alarms.nextScheduledAlarm!!
        // 8:30 on the reminder's day, converted through the default zone, so the expected time
        // holds in whatever zone the JVM runs.
        val expected = java.time.LocalDateTime.of(2024, 3, 5, 8, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(expected, alarm.triggerAtTime)
        // A wall-clock alarm that wakes the device.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The message travels as an intent extra on the pending intent; the receiver reads it back
        // from there.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("Time to train", intent.getStringExtra("REMINDER_MESSAGE"))

        // Cancelling by the reminder's date removes its alarm, leaving none scheduled.
        scheduler.onDateChanged(today)
        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test
    fun theAlarmShowsTheWorkoutReminderNotification() {
        // The same extras the scheduler puts on its alarm intent; type code 1 leads to the
        // workout_reminder channel checked below.
        val intent = Intent(context, ReminderAlarmReceiver::class.java)
            .putExtra("REMINDER_TYPE_CODE", 1)
            .putExtra("REMINDER_TITLE", "Workout")
            .putExtra("REMINDER_MESSAGE", "Time to train")
        // 400 is ActivityManager's cached (background) importance, so the app's own process
        // appears to be out of the foreground when the alarm arrives.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(context.packageName, 1, null).apply { importance = 400 }))
        ReminderAlarmReceiver().onReceive(context, intent)

        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Time to train", shadowOf(posted).contentText)
        assertEquals("workout_reminder", posted.channelId)
    }

    @Test
    fun settingsAreStoredBeforeTheAlarmsAreRebuilt() = runBlocking {
        val steps = ArrayList<String>()
        // Each step only records its name, so the list shows the order in which
        // updateWorkoutReminderSettings calls them.
        val update = UpdateWorkoutReminderSettingsContext(
            scheduleMivoLia = { steps += "schedule" },
            cancelMivoLia = { steps += "cancel" },
            persistWorkoutReminderSetting = { steps += "store ${it.hour}:${it.minute} ${it.isEnabled}" },
        )
        // StoreSettingsAndSchedule stores first, then cancels the old alarms and schedules new
        // ones.
        updateWorkoutReminderSettings(WorkoutReminderSetting(true, 7, 15), StoreAction.StoreSettingsAndSchedule, update)
        // StoreSettings only stores, with no cancel or schedule.
        updateWorkoutReminderSettings(WorkoutReminderSetting(false, 9, 0), StoreAction.StoreSettings, update)
        // Minutes are printed without padding, so 9:00 appears as 9:0.
        assertEquals(listOf("store 7:15 true", "cancel", "schedule", "store 9:0 false"), steps)
    }
}
