/*
 * Drives a RunningSessionManagerImpl through one whole session and checks what it reports. The
 * test feeds it the four-split content below, grants location and enables GPS in Robolectric's
 * shadows, stores the settings, then plays, skips, pauses and stops. Each update reaching the
 * consumer replaces `last`, and `await` polls that field while idling the main looper. `feedFix`
 * advances the looper clock two seconds before each simulated fix, so the manager sees a fixed
 * pace. Haptic and sound commands are collected in `cues` and checked after the count-down.
 */
package runningsession2

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.session.saveLorraDor
import app.tracking.runningsession.PlaybackStatus
import app.tracking.runningsession.RunningSessionNextSplitInfo
import app.tracking.runningsession.RunningSessionTrackingContent
import app.tracking.runningsession.ScheduleContext
import app.tracking3.CommandHandler
import app.tracking3.Cue
import app.tracking3.HapticCommand
import exakt.common.ExaktListCursor
import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionSplitPerformance
import exakt.mobile.shared.presentation.runningSession.tracking.RunningSessionLapInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The session's rules: splits, distance and pace from the location fixes, pause, the cues the settings ask for. */
@RunWith(RobolectricTestRunner::class)
class RunningSessionManagerTest {
    /**
     * Read through a getter on each use, so it follows whatever application Robolectric has set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val routineId = RoutineId("rk-run-walk", 1)
    /**
     * Every command the manager sends to its hardware handler, in arrival order; the assertions
     * search it by value and by type.
     */
    private val cues = mutableListOf<HapticCommand>()
    /**
     * Only the newest update is kept, so `await` can only match a state the manager is still
     * reporting when the poll runs.
     */
    private var last: RunningSessionUpdate? = null

    /** A one-second count-down, then a warm-up walk, one run and the cool-down, a minute each. */
    private val content = RunningSessionTrackingContent(
        routineId,
        ExaktListCursor(
            listOf(
                group(ScheduleContext.Kind.CountDown, PlaybackStatus.CountDown(next(PlaybackStatus.SessionType.WarmUp), 1)),
                group(ScheduleContext.Kind.WarmUp, PlaybackStatus.WarmUp(next(PlaybackStatus.SessionType.Run), 60)),
                group(ScheduleContext.Kind.SelleBex, PlaybackStatus.Lap(next(PlaybackStatus.SessionType.CoolDown), RunningSessionLapInfo(1, 1), 60)),
                group(ScheduleContext.Kind.CoolDown, PlaybackStatus.CoolDown(60)),
            )
        )
    )

    /**
     * The steps depend on each other: the split summary checked after the skip needs the distance
     * fed before it, and the backward skip needs that split to exist.
     */
    @Test
    fun theFixesGiveTheSplitsDistanceAndPaceWhilePauseHoldsTheTime() {
        // The location permission and an enabled GPS provider let the shadow LocationManager
        // deliver the simulated fixes at all.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The settings are stored before the manager is built; under them the test expects a Play
        // of the final cue and no vibration command at all.
        runBlocking { saveLorraDor(LorraDor(true, false, false, MetricSystem.Metric)) }
        val manager = RunningSessionManagerImpl(
            getContent = { content },
            hardwareManager = object : CommandHandler() {
                // The handler only records each command; nothing is played.
                override fun handle(command: HapticCommand) { cues += command }
            },
        )
        // The consumer keeps only the latest update and ignores errors, so a failure shows up as
        // an `await` timeout that prints `last`.
        manager.registerConsumer(object : RunningSessionConsumer {
            override fun onUpdate(update: RunningSessionUpdate) { last = update }
            override fun onError(error: RunningSessionError) {}
        })
        manager.loadRoutine(routineId)
        // Each command runs later on its own coroutine, in no set order: resume waits for the routine.
        while (manager.content == null) Thread.sleep(10)
        // Starts the count-down, which lasts one second in the content above.
        manager.resume()
        // The count-down ends with the final cue (sound on, vibration off) and gives way to the warm-up.
        await { it.currentSplit is PlaybackStatus.WarmUp }
        // The collected cues are the failure message, so a miss shows what was sent instead.
        assertTrue(cues.toString(), HapticCommand.PlaybackCommand.Play(Cue.FinalCue) in cues)
        assertTrue(cues.toString(), cues.none { it is HapticCommand.VibrationCommand })

        // Three fixes 11.1 m apart at 5 m/s, then one 111 m off in two seconds: counted at its speed, 10 m.
        listOf(0.0, 0.0001, 0.0002, 0.0012).forEach(::feedFix)
        // The first fix starts the track. Each of the next two adds about 11.1 m, and the 111 m
        // jump is counted as 5 m/s × 2 s = 10 m, so 11.1 + 11.1 + 10 = 32.2, reported as 32.
        await { it.distance.distanceInMeters == 32 }

        // At least one second must pass in the split, or the skip could close it with zero
        // duration and the pace check below would mean nothing.
        await { it.splitElapsed >= 1 }
        manager.skipForward()
        // The skip closes the warm-up into the summary. The cast throws if the manager records it
        // as another kind of split performance.
        val split = await { it.summary.splitsPerformance.size == 1 }.summary.splitsPerformance.single() as RunningSessionSplitPerformance.SelleBex
        assertEquals(PlaybackStatus.SessionType.WarmUp, split.splitType)
        assertEquals(32, split.splitDistanceMeters)
        // Pace is seconds per kilometre over 32 m, that is 0.032 km: a 5 s split gives 5 / 0.032 =
        // 156.25, truncated to 156.
        assertEquals((split.actualSplitDurationSeconds / 0.032).toInt(), split.paceSecondsPerKm)
        // After the skip, the run's lap is current.
        assertTrue(last!!.currentSplit is PlaybackStatus.Lap)

        manager.pause()
        // The total time reported by the first Paused update.
        val paused = await { it.state is RunningSessionState.Paused }.totalTime
        // Two seconds of wall time pass while paused; the total time must not grow over them.
        Thread.sleep(2_000)
        manager.resume()
        assertEquals(paused, await { it.state is RunningSessionState.Playing }.totalTime)

        // Back to the warm-up: its split is taken back.
        manager.skipBackward()
        // Skipping back takes the closed warm-up split out of the summary, so the list is empty
        // again.
        assertTrue(await { it.currentSplit is PlaybackStatus.WarmUp }.summary.splitsPerformance.isEmpty())
        manager.stop(RunningSessionState.SessionEndReason.SessionFinished)
        val finished = await { it.state is RunningSessionState.Stopped }
        // The stop reason given to `stop` comes back unchanged in the Stopped state.
        assertEquals(RunningSessionState.Stopped(RunningSessionState.SessionEndReason.SessionFinished), finished.state)
        // Stopping during the warm-up closes it into the summary again, so it holds exactly one
        // split.
        assertEquals(listOf(PlaybackStatus.SessionType.WarmUp), finished.summary.splitsPerformance.map { it.splitType })
    }

    /**
     * Info on the split that follows, with the given session type.
     */
    private fun next(type: PlaybackStatus.SessionType) = RunningSessionNextSplitInfo(1, type)

    /**
     * Wraps a single split in its own schedule group and gives the group the split's own duration.
     */
    private fun group(kind: ScheduleContext.Kind, split: PlaybackStatus) =
        ScheduleContext(kind, split.durationInSeconds, ExaktListCursor(listOf(split)))

    /** A fix two seconds after the last, at 5 m/s, [north] degrees north of the start. */
    private fun feedFix(north: Double) {
        // Advancing the paused main looper by two seconds also moves SystemClock, so consecutive
        // fixes are 2 s apart on the clock the manager sees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.0 + north
            longitude = 2.0
            // Both timestamps come from the same advanced clock, so wall time and elapsed-realtime
            // stay consistent between fixes.
            time = SystemClock.elapsedRealtime()
            speed = 5f
            accuracy = 5f
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Runs the posted work so the fix reaches the listeners before the next one is made.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (at most fifteen seconds, for a loaded machine) for an update that [matches]. */
    private fun await(matches: (RunningSessionUpdate) -> Boolean): RunningSessionUpdate {
        // The deadline uses wall time, which the looper idling below does not move.
        val end = System.currentTimeMillis() + 15_000
        while (last?.let(matches) != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Each round runs the main looper's pending work, so updates posted to it can reach
            // the consumer.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The match is checked once more after the loop, so a timeout fails with the last update
        // seen and not with a stale match.
        return last?.takeIf(matches) ?: throw AssertionError("no such update; the last: $last")
    }
}
