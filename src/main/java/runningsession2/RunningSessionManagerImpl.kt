/*
 * Drives a timed, GPS-tracked running routine. Public commands are queued onto a background
 * coroutine scope and run one at a time under a mutex, changing shared state: session state,
 * content cursors, split records and the split start time. A routine must be loaded while stopped
 * before resume, pause or the skip commands, which otherwise throw through getRoutineContent.
 * Timer ticks send updates to consumers with countdown cues and move finished splits on through
 * skipForward. The location handler gets a callback that sends updates without cues. Leaving a
 * split records its time, distance and pace in runs, and every update carries those records as a
 * performance summary.
 */
package runningsession2

import app.analytics.tracking.AnalyticsEvent
import app.session.AppSupport
import app.tracking.LocationResultHandler
import app.tracking.RunningLocationTracker
import app.tracking.runningsession.PlaybackStatus
import app.tracking.runningsession.RunningSessionTrackingContent
import app.tracking3.AppConfig
import app.tracking3.CommandHandler
import app.tracking3.Cue
import app.tracking3.Duration
import app.tracking3.HapticCommand
import concurrency.CoroutineContexts
import exakt.common.ExaktListCursor
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionSplitPerformance
import geo.distance.ExaktDistance as ExactDistance
import localization.LocalizedStringsProvider
import logging.CompositeLogger
import runningsession2.RunningSessionState.Paused
import runningsession2.RunningSessionState.Playing
import runningsession2.RunningSessionState.SessionEndReason.SessionNeverStarted
import runningsession2.RunningSessionState.Stopped
import timer.NativeTimer
import timer.BaseTimer
import timer.CountMode
import timer.TimerState
import app.promo2.InteropUtils.createUnsafeLazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Every collaborator has a default from AppSupport.graph or a provider, so the class can be built
 * with no arguments, as instance is; callers can pass their own.
 */
class RunningSessionManagerImpl(
    private val runningLocationProvider: RunningLocationTracker = RunningLocationTracker(),
    private val logger: CompositeLogger = AppSupport.graph.logger,
    private val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    private val getContent: (RoutineId) -> RunningSessionTrackingContent = TrackingContentFunction,
    private val todayProvider: () -> LocalDate = AppSupport.graph.dateProvider::today,
    private val appConfig: AppConfig = AppSupport.graph.appConfig,
    private val hardwareManager: CommandHandler = AppSupport.graph.hardwareManager
) : RunningSessionManager {

    /**
     * Starts as Stopped(SessionNeverStarted), so loadRoutine is accepted before any session has
     * run; stop also returns it to this value.
     */
    override var state: RunningSessionState = Stopped(SessionNeverStarted)
    /**
     * Exposed as the interface's read-only list but changed only inside commands; stop clears it,
     * so consumers must register again for the next session.
     */
    override val consumers: MutableList<RunningSessionConsumer> = mutableListOf()
    /**
     * Set by loadRoutine and left in place by stop; while it is null, notifyConsumer and
     * moveOnWhenSplitEnds do nothing and getRoutineContent throws.
     */
    private var routineContent: RunningSessionTrackingContent? = null
    override val content: RunningSessionTrackingContent?
        get() = routineContent
    /**
     * Performance records of the splits left so far, in order: recordSplit appends, skipBackward
     * removes the last one, and loadRoutine clears them.
     */
    private val runs = mutableListOf<RunningSessionSplitPerformance>()
    /**
     * Timer elapsed value at which the current split began; it is subtracted from elapsed and
     * compared directly with durationInSeconds, so both are treated as seconds.
     */
    private var splitStartTime = 0

    /**
     * Built on first use; each tick queues a locked task that sends updates with cues and then
     * checks whether the split has run out.
     */
    private val timer by createUnsafeLazy {
        NativeTimer(countMode = CountMode.COUNT_UP, onTick = { runMultiThreadSafe { notifyConsumers(true); moveOnWhenSplitEnds() } })
    }

    private val mutex = Mutex()

    /**
     * A SupervisorJob keeps a failure in one launched command from cancelling the scope, so later
     * commands still run.
     */
    private val job = SupervisorJob()
    
    private val scope = CoroutineScope(Dispatchers.Default + job)

    companion object {
        // Single shared manager built with all default collaborators.
        val instance = RunningSessionManagerImpl()
    }

    /**
     * Throws NullValueException when no routine has been loaded, which is how commands fail before
     * loadRoutine.
     */
    private fun getRoutineContent(): RunningSessionTrackingContent =
        routineContent ?: throw NullValueException(RunningSessionTrackingContent::class, "")

    private fun getTimer(): BaseTimer = timer

    /**
     * Cursor over the statuses of the group that the group cursor currently points at, so it
     * changes whenever the group cursor moves.
     */
    private fun getTracker(): ExaktListCursor<PlaybackStatus> = getRoutineContent().groups.current().playbackStatusList

    // Every command runs on the shared scope while holding the mutex, so commands never overlap.
    private fun runMultiThreadSafe(u: () -> Unit) {
        // Returns at once and the block runs later on Dispatchers.Default, so its effects are not
        // visible right after the call. A command started from inside another, such as skipForward
        // from moveOnWhenSplitEnds, is only queued, because the mutex is not reentrant.
        scope.launch {
            CoroutineContexts.execute {
                mutex.lock()
                try {
                    u()
                } finally {
                    mutex.unlock()
                }
            }
        }
    }

    override fun loadRoutine(routineId: RoutineId) {
        runMultiThreadSafe {
            // A routine can only be loaded while stopped; otherwise the request is only logged.
            if (state is Stopped) {
                logSession("Loading routine: $routineId")
                routineContent = getContent(routineId)
                // Both cursors are rewound to the first group and its first status, so playback
                // starts at the very beginning.
                getRoutineContent().groups.first()
                getRoutineContent().groups.current().playbackStatusList.first()
                // Split records from any earlier session are dropped.
                runs.clear()
                hardwareManager.handle(HapticCommand.PlaybackCommand.Prepare)
            } else {
                logSession("Running session is already in progress. To load a new routine, please stop the current session")
            }
        }
    }

    override fun resume() {
        runMultiThreadSafe {
            // Resuming while already playing is ignored.
            if (state !is Playing) {
                logSession("resuming running session...")
                if (consumers.isEmpty()) {
                    logger.logWarning("RunningSessionManager", "There are no consumers registered", null)
                }
                val isGpsEnabled = runningLocationProvider.locationProvider.isTracking()
                AppSupport.graph.logger.logInfo("LocationProviderPlugin", "Is GPS enabled? $isGpsEnabled")
                // A disabled GPS is reported to every consumer as GpsDisabled, but the resume
                // still goes on to start tracking and the timer.
                if (!isGpsEnabled) {
                    val strings = localizedStrings.runningSession
                    val error = RunningSessionError(
                        RunningSessionErrorType.GpsDisabled,
                        "GPS is not enabled",
                        strings.gpsNotEnabledTitle,
                        strings.gpsNotEnabledDescription
                    )
                    logSession("GPS is not enabled")
                    consumers.forEach {
                        it.onError(error)
                    }
                }
                when (state) {
                    is Stopped,
                    is Paused -> {
                        // The handler gets a callback that notifies consumers without cues, so
                        // location changes can reach consumers apart from timer ticks.
                        val handler = LocationResultHandler({ notifyConsumers(false) }, runningLocationProvider)
                        val plugin = runningLocationProvider.locationProvider
                        AppSupport.graph.tracker.trackEvent(AnalyticsEvent.PlatformEvent("gps_started"))
                        plugin.startTracking(handler)
                        val timer = getTimer()
                        AppSupport.graph.logger.logInfo("NativeTimer", "play")
                        timer.updateState(TimerState.PLAYING)
                        // The timer is started only when it is not already running and, if it
                        // auto-pauses, only when it has not finished.
                        if (!timer.isRunning && (!timer.autoPause || !timer.isFinished)) {
                            timer.start()
                        }
                        // Consumers learn of Playing through updateState's notification; this
                        // throws if no routine was loaded.
                        updateState(Playing(getRoutineContent().id))
                        logSession("running session resumed")
                    }
                    is Playing -> throw IllegalStateException("This is a impossible branch in the code")
                }
            }
        }
    }

    override fun pause() {
        runMultiThreadSafe {
            // An already paused session is skipped; otherwise GPS tracking and the timer stop
            // before consumers get the Paused state.
            if (state !is Paused) {
                logSession("pausing running session...")
                runningLocationProvider.locationProvider.stopTracking()
                val timer = getTimer()
                AppSupport.graph.logger.logInfo("NativeTimer", "pause")
                timer.updateState(TimerState.PAUSED)
                timer.stop()
                updateState(Paused(getRoutineContent().id))
                logSession("running session paused")
            }
        }
    }

    override fun restartSplit() {
        runMultiThreadSafe {
            logSession("restart split")
            // Moving the split start to the current elapsed value sets the split's own elapsed
            // time back to zero, so its countdown and cues start over; runs is left as it is.
            splitStartTime = getTimer().elapsed.toInt()
        }
    }

    override fun skipForward() {
        runMultiThreadSafe {
            logSession("skip forward")
            // The split being left is recorded first, while it is still current, so its record
            // gets that split's type, lap info and duration.
            recordSplit(getTracker().current())
            var hasNext =
                getRoutineContent().groups.current().playbackStatusList.hasNext()
            // Move forward within the group; otherwise advance the group cursor and rewind to the
            // new group's first status.
            if (hasNext) {
                getTracker().next()
            } else if (!hasNext) {
                getRoutineContent().groups.next()
                getTracker().first()
            }
            // The new split's clock starts at the current elapsed value.
            splitStartTime = getTimer().elapsed.toInt()
            notifyConsumers(false)
        }
    }

    override fun skipBackward() {
        runMultiThreadSafe {
            logSession("skip backward")
            // i is 1 when the current group has an earlier status, and 0 when the session must
            // step back into the previous group's last status.
            var i =
                if (getRoutineContent().groups.current().playbackStatusList.index > 0) 1 else 0
            if (i == 1) {
                getTracker().previous()
            } else if (i == 0) {
                getRoutineContent().groups.previous()
                getTracker().last()
            }
            // Landing on a split that recordSplit handles drops the last record, since that record
            // was made when the split was left and it will be made again. Countdown splits are
            // never recorded, so nothing is dropped for them.
            if (getTracker().current() !is PlaybackStatus.CountDown && runs.isNotEmpty()) {
                runs.removeAt(runs.lastIndex)
            }
            splitStartTime = getTimer().elapsed.toInt()
            notifyConsumers(false)
        }
    }

    override fun stop(stopReason: RunningSessionState.SessionEndReason) {
        runMultiThreadSafe {
            if (state !is Stopped) {
                logSession("stopping running session...")
                // The current split is recorded before consumers are told, so the Stopped update
                // carrying stopReason includes the final summary.
                recordSplit(getTracker().current())
                updateState(Stopped(stopReason))
                logSession("unregister consumer")
                // Consumers are dropped right after the Stopped update, so they must register
                // again for a later session.
                consumers.clear()
                runningLocationProvider.lastLocation = null
                runningLocationProvider.segmentCount = 0
                runningLocationProvider.locationProvider.stopTracking()
                val timer = getTimer()
                AppSupport.graph.logger.logInfo("NativeTimer", "reset")
                timer.updateState(TimerState.STOPPED)
                timer.stop()
                // The timer goes back to its start: the full duration when counting down, zero
                // when counting up.
                val res: Long = when (timer.countMode) {
                    CountMode.COUNT_DOWN -> timer.duration.toLong()
                    CountMode.COUNT_UP -> 0L
                }
                timer.elapsed = res
                timer.onTick(res)
                splitStartTime = 0
                // The state is reset directly, without updateState, so no consumer hears
                // SessionNeverStarted and the next loadRoutine is accepted.
                state = Stopped(
                    SessionNeverStarted
                )
                AppSupport.graph.hardwareManager.handle(HapticCommand.PlaybackCommand.Release)
                logSession("running session stopped")
            }
        }
    }

    override fun registerConsumer(consumer: RunningSessionConsumer) {
        runMultiThreadSafe {
            logSession("registerConsumer")
            // Registering the same consumer twice is ignored.
            if (consumers.contains(consumer)) {
                logger.logInfo("RunningSessionManager", "The passed consumer is already registered")
            } else {
                consumers.add(consumer)
                // A new consumer gets an immediate snapshot without cues, provided a routine is
                // loaded.
                notifyConsumer(consumer, false)
            }
        }
    }

    override fun unregisterConsumer(consumer: RunningSessionConsumer) {
        runMultiThreadSafe {
            logSession("unregisterConsumer")
            // remove returns false for an unknown consumer, and that case is only logged.
            if (!consumers.remove(consumer)) {
                logger.logWarning("RunningSessionManager", "Unregister command received for a consumer that is not registered", null)
            }
        }
    }

    /**
     * Session time without the lead-in: the timer's elapsed value minus the first group's first
     * status when that status is a CountDown, and 0 while the current status is itself a
     * CountDown. For example, elapsed 130 with a 10-second opening countdown gives 120.
     */
    private fun getSplitElapsed(): Int {
        val current = getTracker().current()
        if (current !is PlaybackStatus.CountDown) {
            val group = getRoutineContent().groups
            val group1 = group[0]
            val statuses = group1.playbackStatusList
            val firstStatus = statuses[0]
            val ptr: PlaybackStatus.CountDown? = if (firstStatus is PlaybackStatus.CountDown) firstStatus else null
            val it = ptr
            return (getTimer().elapsed.toInt() -
                    if (it != null) it.durationInSeconds else 0)
        }
        return 0
    }

    private fun notifyConsumer(consumer: RunningSessionConsumer, appendCueHapticsEvents: Boolean) {
        if (routineContent != null) {
            val current = getTracker().current()
            var splitDuration = current.durationInSeconds
            // Time spent in the current split; splitCountDown is what remains of its length. For
            // example, duration 60, splitStartTime 100 and elapsed 158 give 58 spent and 2 left.
            var timerElapsedDuringSplit = getTimer().elapsed.toInt() - splitStartTime
            val splitCountDown = splitDuration - timerElapsedDuringSplit
            // Cues fire only for timer-tick updates: 1 to 3 seconds left gives the regular cue and
            // a short vibration, exactly 0 gives the final cue and a long vibration, and negative
            // or larger values give nothing. Sound and vibration are each gated by their own
            // setting.
            if (appendCueHapticsEvents) {
                val hapticConfig = AppSupport.getLorraDor()
                if (hapticConfig.isSoundActive) {
                    var hapticHandler = hardwareManager
                    if (splitCountDown in 1..3) {
                        hapticHandler.handle(HapticCommand.PlaybackCommand.Play(Cue.RegularCue))
                    } else if (splitCountDown == 0) {
                        hapticHandler.handle(HapticCommand.PlaybackCommand.Play(Cue.FinalCue))
                    }
                }
                if (hapticConfig.isVibrationActive) {
                    var hapticHandler = this.hardwareManager
                    if (splitCountDown in 1..3) {
                        hapticHandler.handle(HapticCommand.VibrationCommand.Vibrate(Duration.ShortDuration))
                    } else if (splitCountDown == 0) {
                        hapticHandler.handle(HapticCommand.VibrationCommand.Vibrate(Duration.LongDuration))
                    }
                }
            }
            val playbackState = state
            val collected = runningLocationProvider.lastLocation
            // Distance falls back to 0 metres when there is no location yet, and the summary
            // carries the runs recorded so far.
            consumer.onUpdate(
                RunningSessionUpdate(
                    playbackState,
                    collected,
                    getSplitElapsed(),
                    timerElapsedDuringSplit,
                    ExactDistance(
                        (runningLocationProvider.lastLocation?.filteredDistanceFromStartMeters?.toInt()
                            ?: 0),
                        AppSupport.getLorraDor().selectedMetricSystem
                    ),
                    current,
                    RunningSessionPerformanceSummary(
                        getRoutineContent().id,
                        todayProvider(),
                        runs
                    )
                )
            )
        }
    }

    /**
     * A split that has run its length gives way to the next one, as the final cue announces; free
     * time, which has no length, runs until the session stops.
     */
    private fun moveOnWhenSplitEnds() {
        // Nothing is done before a routine is loaded.
        val current = routineContent?.let { getTracker().current() } ?: return
        // The last status of the last group is never moved on automatically, so the session stays
        // on it until stopped.
        val isLast = !getTracker().hasNext() && !getRoutineContent().groups.hasNext()
        // For example, duration 60 and splitStartTime 100 move on at the tick with elapsed 160,
        // whose update has already played the final cue. Only a Playing session moves on, and
        // FreeTime never does.
        if (state is Playing && current !is PlaybackStatus.FreeTime && !isLast &&
            getTimer().elapsed.toInt() - splitStartTime >= current.durationInSeconds
        ) {
            // skipForward only queues its work, which runs after this tick's task releases the
            // mutex.
            skipForward()
        }
    }

    private fun notifyConsumers(appendCueHapticsEvents: Boolean) {
        for (consumer in consumers) {
            notifyConsumer(consumer, appendCueHapticsEvents)
        }
    }

    private fun recordSplit(current: PlaybackStatus) {
        // Countdown splits leave no record.
        if (current !is PlaybackStatus.CountDown) {
            val previousSummary = runs.lastOrNull()
            // Position and the split deltas come from the previous record, whose totals are
            // cumulative.
            val currentIndex = if (previousSummary != null) 1 + previousSummary.splitPosition else 0
            val currentSplitElapsedSeconds = getSplitElapsed()
            // getSplitElapsed is cumulative session time, so the split's own time is its
            // difference from the previous record's totalMovingTimeSeconds; distance is split the
            // same way below.
            val currentSplitTime =
                if (previousSummary != null) currentSplitElapsedSeconds - previousSummary.totalMovingTimeSeconds else currentSplitElapsedSeconds
            val totalDistance =
                runningLocationProvider.lastLocation
                    ?.filteredDistanceFromStartMeters
                    ?.toInt()
                    ?: 0
            val currentSplitDistance =
                if (previousSummary != null) totalDistance - previousSummary.totalDistanceMeters else totalDistance
            // The last value is pace in seconds per kilometre: 300 seconds over 1200 metres gives
            // 300 / 1.2 = 250. A split with no distance gets Int.MAX_VALUE in place of a division
            // by zero.
            runs.add(
                RunningSessionSplitPerformance.SelleBex(
                    current.splitType,
                    current.lapInfo,
                    currentIndex,
                    currentSplitElapsedSeconds,
                    current.durationInSeconds,
                    currentSplitTime,
                    totalDistance,
                    currentSplitDistance,
                    if (currentSplitDistance == 0) Int.MAX_VALUE
                    else (currentSplitTime / (currentSplitDistance / 1000.0)).toInt()
                )
            )
        }
    }

    private fun updateState(state: RunningSessionState) {
        // Setting an equal state is only logged, so consumers are not notified twice for the same
        // state.
        if (this.state == state) {
            logSession("Received call to update the state to $state but the running session is already in that state")
        } else {
            this.state = state
            for (consumer in consumers) {
                notifyConsumer(consumer, false)
            }
        }
    }

    private fun logSession(message: String) = logger.logInfo("RunningSessionManager", message)
}
