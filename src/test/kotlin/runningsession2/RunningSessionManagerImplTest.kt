/*
 * Plays a three-section session (countdown, warm-up, cool-down) through the manager's commands and
 * checks the summary it ends with. Updates reach the test through a registered consumer that fills
 * a blocking queue. After each command the test waits for the update that shows its effect, since
 * commands run on coroutines and the timer sends updates in between. The countdown is never
 * recorded as a split, so the summary holds the warm-up at position 0 and the cool-down at 1.
 */
package runningsession2

import app.session.saveLorraDor
import app.tracking.runningsession.PlaybackStatus
import app.tracking.runningsession.PlaybackStatus.SessionType
import app.tracking.runningsession.RunningSessionNextSplitInfo
import app.tracking.runningsession.RunningSessionTrackingContent
import app.tracking.runningsession.ScheduleContext
import app.tracking.runningsession.addSection
import exakt.common.collections.toListCursor
import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** The running session as the app's own application builds it, driven by its commands. */
@RunWith(RobolectricTestRunner::class)
class RunningSessionManagerImplTest {

    private val routineId = RoutineId("walk", 1)
    /**
     * The content is returned for this routine id whenever the manager asks for it.
     */
    private val content = RunningSessionTrackingContent(routineId, buildList<ScheduleContext> {
        // Each section names the split type that follows it: the countdown leads to the warm-up,
        // and the warm-up to the cool-down.
        addSection(PlaybackStatus.CountDown(RunningSessionNextSplitInfo(5, SessionType.WarmUp), 10))
        addSection(PlaybackStatus.WarmUp(RunningSessionNextSplitInfo(1, SessionType.CoolDown), 300))
        addSection(PlaybackStatus.CoolDown(60))
    }.toListCursor())

    @Test
    fun skippingThroughASessionRecordsEverySplitButTheCountdown() {
        // The emulated player knows no sound files; it answers every cue with an empty one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // All three settings flags are off and units are metric; they are saved before the manager
        // is created.
        runBlocking { saveLorraDor(LorraDor(false, false, false, MetricSystem.Metric)) }
        // Unbounded, so adding updates from the session never blocks.
        val updates = LinkedBlockingQueue<RunningSessionUpdate>()
        val manager = RunningSessionManagerImpl(getContent = { content })
        // Each command runs later on its own coroutine, so the test waits for its effect; the
        // running timer sends updates of its own in between.
        fun awaitUpdate(check: (RunningSessionUpdate) -> Boolean): RunningSessionUpdate {
            // poll gives null after 10 s with no update, and !! then fails the test instead of
            // hanging; updates that fail the check are discarded.
            while (true) updates.poll(10, TimeUnit.SECONDS)!!.let { if (check(it)) return it }
        }
        manager.loadRoutine(routineId)
        // Waits until the routine's content is set before the consumer is registered.
        while (manager.content == null) Thread.sleep(10)
        manager.registerConsumer(object : RunningSessionConsumer {
            override fun onUpdate(update: RunningSessionUpdate) { updates.add(update) }
            override fun onError(error: RunningSessionError) {}
        })
        // The first update of interest shows the countdown, before any command is sent.
        awaitUpdate { it.currentSplit is PlaybackStatus.CountDown }
        manager.resume()
        // Playback of the loaded routine has begun.
        awaitUpdate { it.state == RunningSessionState.Playing(routineId) }
        // Back into the countdown, which recorded no split, drops none and keeps the commands going.
        manager.skipForward()
        awaitUpdate { it.currentSplit is PlaybackStatus.WarmUp }
        manager.skipBackward()
        awaitUpdate { it.currentSplit is PlaybackStatus.CountDown }
        manager.skipForward()
        awaitUpdate { it.currentSplit is PlaybackStatus.WarmUp }
        manager.skipForward()
        awaitUpdate { it.currentSplit is PlaybackStatus.CoolDown }
        manager.stop(RunningSessionState.SessionEndReason.SessionFinished)
        // Timer updates can still arrive, so this waits for the stopped state specifically.
        val last = awaitUpdate { it.state is RunningSessionState.Stopped }

        assertEquals(RunningSessionState.Stopped(RunningSessionState.SessionEndReason.SessionFinished), last.state)
        assertEquals(routineId, last.summary.routineId)
        // The warm-up, entered twice, appears only once; the countdown is not there.
        assertEquals(listOf(SessionType.WarmUp, SessionType.CoolDown), last.summary.splitsPerformance.map { it.splitType })
        // Positions count only the recorded splits: warm-up 0, cool-down 1.
        assertEquals(listOf(0, 1), last.summary.splitsPerformance.map { it.splitPosition })
    }
}
