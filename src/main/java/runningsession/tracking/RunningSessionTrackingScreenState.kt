/*
 * Runs a running-session tracking screen: building it logs an analytics event with the routine id,
 * and a screen update starts the session, sets up the header's per-group progress animator and
 * bar, then subscribes this object to the session. Each session update then refreshes, on the main
 * thread, the pause button, the header title and subtitle, the group progress, the progress panel,
 * the play controls and the countdown label, while session errors become flash notifications. The
 * handlers share state through the header animator, whose groups and groupProgress must be filled
 * before session updates look groups up in them. They also share the screen's activeSplit, which
 * is written last on each update.
 */
package runningsession.tracking

import app.analytics.tracking.ParamValue
import app.analytics.tracking.analyticsEvent
import app.common.onBackground
import app.common.onMain
import app.common.toMeasurementUnit
import localization.LocalizedStringsProvider
import app.measure.MeasurementValue
import app.notification2.FlashNotification
import app.notification2.NotificationType
import app.notifications.notificationCenter
import app.runningsession.screen.RunningSessionTrackingScreen
import app.runningsession.state.PromptAction
import app.runningsession.state.PlayState
import app.runningsession.state.PromptState
import app.tracking.runningsession.RunningSessionTrackingContent
import app.tracking.runningsession.PlaybackStatus as Split
import app.tracking.runningsession.ScheduleContext as SplitGroup
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import exakt.mobile.shared.common.NullValueException
import runningsession2.RunningSessionConsumer
import runningsession2.RunningSessionError
import runningsession2.RunningSessionState
import runningsession2.RunningSessionUpdate
import runningsession2.getContent
import app.running.summary.saveRunningSessionPerformanceSummary
import runningsession2.start
import runningsession2.subscribe
import app.viewstate.getContext
import app.runningsession.state.distance
import app.runningsession.state.durationMinutes
import app.runningsession.state.lapCounter
import app.runningsession.state.nextSplit
import app.runningsession.state.unlimitedDuration
import app.runningsession.state.splitNames
import app.runningsession.state.run
import app.runningsession.state.warmUp
import app.runningsession.state.coolDown
import app.runningsession.state.nextCoolDown
import app.runningsession.state.nextSelleBex
import app.runningsession.state.selleBex
import app.runningsession.state.freeTime

/**
 * Abstract base whose concrete subclass must also be a RunningSessionTrackingScreen, because both
 * update handlers cast this to that type and fail with ClassCastException otherwise.
 */
abstract class RunningSessionTrackingScreenState(
    val screenScope: ScreenScope,
    val dependencies: RunningSessionDeps
) : RunningSessionConsumer,
    UpdateTarget {

    /**
     * Runs once per constructed instance, so each screen state logs exactly one tracking event,
     * keyed by the routine's id as a text parameter.
     */
    init {
        val routineId = ParamValue.Text(dependencies.routine.id())
        val runningSessionTrackingEvent = analyticsEvent("running_session_tracking", mapOf("routine_id" to routineId))
        dependencies.tracker.track(runningSessionTrackingEvent)
    }

    /**
     * Shows the error on the main thread as an error-type flash notification built from the
     * error's localized title and user message.
     */
    final override fun onError(error: RunningSessionError) {
        screenScope.getContext().invoke {
            onMain {
                val notification = FlashNotification(
                    type = NotificationType.ErrorType,
                    title = error.localizedTitle,
                    message = error.localizedUserMessage
                )
                notificationCenter().show(notification)
            }
        }
    }

    /**
     * The blocks are written in the order start session, set up the header, then subscribe.
     * Subscribing last means later session updates can find every group in animator.groups and
     * groupProgress, as long as the context runs the blocks in that order.
     */
    final override fun onUpdate(updateType: UpdateType) {
        screenScope.getContext().invoke {

            onBackground {
                dependencies.session.start(dependencies.routine)
            }

            onMain {
                val trackingHeader = (this@RunningSessionTrackingScreenState as RunningSessionTrackingScreen).trackingHeader
                // The session must already have content here, otherwise a NullValueException is
                // thrown.
                val state = dependencies.session.getContent()
                    ?: throw NullValueException(RunningSessionTrackingContent::class, "")
                val groups = state.groups

                val animator = trackingHeader.animator

                // On the first update a progress is created per group, sized to its duration.
                // Later updates keep the existing progress objects, and the group count must match
                // or check throws IllegalStateException. getValue also throws if a group is not
                // already a key of the map.
                if (animator.groupProgress.isEmpty()) {
                    animator.groupProgress = groups.associateWith { animator.createProgress(it.duration) }
                } else {
                    check(groups.size == animator.groupProgress.size) {
                        "This component can be updated with the same number of groups only."
                    }

                    groups.forEach { group ->
                        val animatedGroup = animator.groupProgress.getValue(group)
                        animatedGroup.max = group.duration
                        // Resets to 0, or to max when max is negative, since coerceAtMost takes
                        // the smaller value.
                        animatedGroup.current = 0.coerceAtMost(animatedGroup.max)
                    }
                }

                // Only WarmUp, SelleBex and CoolDown groups become visible and get proportions;
                // other kinds, such as FreeTime, stay in animator.groups for progress tracking
                // only.
                val filtered = groups.filter {
                    it.type == SplitGroup.Kind.WarmUp || it.type == SplitGroup.Kind.SelleBex || it.type == SplitGroup.Kind.CoolDown
                }

                // For example, visible groups of 300, 1200 and 300 give a total of 1800 and shares
                // of about 0.167, 0.667 and 0.167.
                val totalDuration = filtered.sumOf { it.duration }

                // Share of the total duration taken by each of the filtered groups
                val map = filtered.associateWith { group -> group.duration.toFloat() / totalDuration }

                animator.proportions = map
                animator.groups = groups
                animator.visibleGroups = filtered

                // The header bar runs on a 0..1 scale and starts empty.
                val progress = trackingHeader.bar.progress
                progress.max = 1
                progress.current = 0.coerceAtMost(progress.max)
            }

            onBackground {
                dependencies.session.subscribe(this@RunningSessionTrackingScreenState)
            }
        }
    }

    final override fun onUpdate(update: RunningSessionUpdate) {
        screenScope.getContext().invoke {
            onMain {
                val screen = this@RunningSessionTrackingScreenState as RunningSessionTrackingScreen
                val sessionState = update.state
                // The button shows the paused look only for the Paused state; Playing and Stopped
                // both show it unpaused.
                screen.pauseButton.setPaused(sessionState is RunningSessionState.Paused)

                val trackingHeader = screen.trackingHeader
                val currentSplit = update.currentSplit
                val info = currentSplit.lapInfo

                // With lap info of 2 of 5, the lapCounter template has <current> replaced by 2 and
                // <total> by 5; without lap info the title is cleared with null.
                trackingHeader.setTitle(
                    if (info != null) {
                        LocalizedStringsProvider.get().runningSession.lapCounter
                            .replace("<current>", info.currentLap.toString())
                            .replace("<total>", info.totalLaps.toString())
                    } else {
                        null
                    }
                )

                // The subtitle fills <duration> and <type> for a Walk, Run, WarmUp or CoolDown
                // next split, is null for FreeRun or when there is no next split, and throws
                // IllegalStateException for CountDown. The inner when must be exhaustive, but its
                // CountDown and FreeRun branches are not reached because the outer when has
                // already handled those types.
                val nextInfo = currentSplit.nextSplitInfo()
                val subtitle = if (nextInfo != null) {
                    when (nextInfo.type) {
                        Split.SessionType.CountDown ->
                            error("CountDown is the first step so it can never be in the next step info")

                        Split.SessionType.Walk,
                        Split.SessionType.Run,
                        Split.SessionType.WarmUp,
                        Split.SessionType.CoolDown -> LocalizedStringsProvider.get().runningSession.nextSplit
                            .replace("<duration>", nextInfo.duration.toString())
                            .replace("<type>", when (nextInfo.type) {
                                Split.SessionType.CountDown ->
                                    error("CountDown is the first split so it can never be in the next split info")

                                // Walk and CoolDown use the next-prefixed split names, while Run
                                // and WarmUp use the plain ones.
                                Split.SessionType.Walk -> LocalizedStringsProvider.get().splitNames.nextSelleBex
                                Split.SessionType.Run -> LocalizedStringsProvider.get().splitNames.run
                                Split.SessionType.WarmUp -> LocalizedStringsProvider.get().splitNames.warmUp
                                Split.SessionType.CoolDown -> LocalizedStringsProvider.get().splitNames.nextCoolDown

                                Split.SessionType.FreeRun ->
                                    error("Finished never appears in the next split label")
                            })

                        Split.SessionType.FreeRun -> null
                    }
                } else {
                    null
                }

                trackingHeader.setSubtitle(subtitle)

                val animator = trackingHeader.animator
                // During the countdown, both the group progress and the progress panel are left
                // untouched.
                val isCountDown = currentSplit is Split.CountDown
                val splitElapsed = update.splitElapsed

                if (!isCountDown) {
                    // Finds the first group whose splits contain the current split, and throws
                    // NoSuchElementException if no group holds it.
                    val currentGroup = animator.groups.first { it.splits.contains(currentSplit) }
                    // While in free time, the FreeTime group is shown at its full duration,
                    // clamped to 0..max, rather than following the elapsed time.
                    if (currentSplit is Split.FreeTime) {
                        val freeTimeGroup = animator.groups.first { it.type == SplitGroup.Kind.FreeTime }
                        val progress = animator.groupProgress.getValue(freeTimeGroup)
                        val duration = freeTimeGroup.duration
                        progress.current = when {
                            duration < 0 -> 0
                            duration > progress.max -> progress.max
                            else -> duration
                        }
                    } else {
                        val progress = animator.groupProgress.getValue(currentGroup)
                        val splits = currentGroup.splits
                        // For a group of splits lasting 60, 120 and 60, with the third split
                        // current and 30 elapsed, the earlier splits sum to 180. The group is then
                        // at 210, clamped to the progress max. indexOf takes the first equal
                        // split.
                        val elapsedBeforeSplit = when (splits.size == 1) {
                            true -> 0
                            false -> splits.subList(0, splits.indexOf(currentSplit)).sumOf { it.duration }
                        }
                        val groupElapsed = elapsedBeforeSplit + splitElapsed
                        progress.current = when {
                            groupElapsed < 0 -> 0
                            groupElapsed > progress.max -> progress.max
                            else -> groupElapsed
                        }
                    }

                    // Groups before the current one are shown complete, the ones after it empty
                    for (group in animator.groups.subList(0, animator.groups.indexOf(currentGroup))) {
                        val progress = animator.groupProgress.getValue(group)
                        val duration = group.duration
                        // Clamps into 0..max, so a negative duration shows 0 and one above max
                        // shows max.
                        progress.current = when {
                            duration < 0 -> 0
                            duration > progress.max -> progress.max
                            else -> duration
                        }
                    }
                    if (animator.groups.last() != currentGroup) {
                        val currentIndex = animator.groups.indexOf(currentGroup)
                        // Every group after the current one is reset to empty, so jumping back to
                        // an earlier split clears later bars.
                        for (group in animator.groups.subList(currentIndex + 1, animator.groups.size)) {
                            val progress = animator.groupProgress.getValue(group)
                            progress.current = 0.coerceAtMost(progress.max)
                        }
                    }
                }

                trackingHeader.setMode(currentSplit.mode)

                // Playing or Stopped moves the header from its paused prompt back to
                // ShowingProgressState(0), and leaves a progress or holdable prompt as it is.
                // Paused always rebinds PausedState(0).
                when (sessionState) {
                    is RunningSessionState.Playing,
                    is RunningSessionState.Stopped -> when (trackingHeader.content.value) {
                        is PromptState.ShowingProgress -> Unit
                        is PromptState.Paused -> trackingHeader.bindState(PromptState.ShowingProgressState(0))
                        is PromptState.HoldableState -> Unit
                    }

                    is RunningSessionState.Paused -> trackingHeader.bindState(PromptState.PausedState(0))
                }

                val progressPanel = screen.progressPanel
                if (!isCountDown) {
                    progressPanel.elapsedView.setValue(MeasurementValue.Duration(splitElapsed))
                    progressPanel.totalView.setValue(
                        MeasurementValue.Duration(update.totalTime),
                        LocalizedStringsProvider.get().runningSession.totalTime
                    )
                    val bar = progressPanel.bar
                    // Tests the split the panel already holds, so on a split change the old
                    // split's kind decides whether the elapsed time reaches the bar. FreeTime and
                    // null leave the bar alone.
                    when (progressPanel.split.value) {
                        is Split.CountDown,
                        is Split.RunInterval,
                        is Split.Lap,
                        is Split.WarmUp,
                        is Split.CoolDown -> bar.setElapsed(splitElapsed)

                        null -> Unit
                        Split.FreeTime -> Unit
                    }

                    val distance = update.distance
                    progressPanel.distanceView.setValue(
                        MeasurementValue.Distance(distance.amount, distance.unit.toMeasurementUnit()),
                        LocalizedStringsProvider.get().runningSession.distance
                    )

                    // The title, duration label and bar range are rebuilt only when the split
                    // changes. setSplit then records the new split, so later updates for the same
                    // split skip this block.
                    if (progressPanel.split.value != currentSplit) {
                        val title = when (currentSplit) {
                            is Split.CountDown -> error("The count down doesn't have a bar")
                            is Split.RunInterval -> LocalizedStringsProvider.get().splitNames.selleBex
                            is Split.Lap -> LocalizedStringsProvider.get().splitNames.run
                            is Split.WarmUp -> LocalizedStringsProvider.get().splitNames.warmUp
                            is Split.CoolDown -> LocalizedStringsProvider.get().splitNames.coolDown
                            Split.FreeTime -> LocalizedStringsProvider.get().splitNames.freeTime
                        }
                        progressPanel.setTitle(title)

                        val duration = currentSplit.duration
                        // Int.MAX_VALUE marks an open-ended split. Other durations are shown in
                        // whole minutes by integer division, so 150 becomes 2.
                        val durationLabel = if (duration == Int.MAX_VALUE) {
                            LocalizedStringsProvider.get().runningSession.unlimitedDuration
                        } else {
                            LocalizedStringsProvider.get().runningSession.durationMinutes
                                .replace("<total_min>", (duration / 60).toString())
                        }
                        progressPanel.setDurationLabel(durationLabel)

                        // Timed splits get a bar running from 0 up to their duration. FreeTime
                        // gets a bar that is always full, at 1 of 1.
                        when (currentSplit) {
                            is Split.CountDown,
                            is Split.RunInterval,
                            is Split.Lap,
                            is Split.WarmUp,
                            is Split.CoolDown -> {
                                val splitDuration = currentSplit.duration
                                val progress = bar.progress
                                progress.max = splitDuration
                                progress.current = 0.coerceAtMost(progress.max)
                            }

                            Split.FreeTime -> {
                                val progress = bar.progress
                                progress.max = 1
                                progress.current = 1.coerceAtMost(progress.max)
                            }
                        }
                        progressPanel.setSplit(currentSplit)
                    }
                }

                val activeSplit = screen.activeSplit
                val controls = screen.controls
                // activeSplit still holds the previous update's split here, because it is only
                // assigned at the end of this handler.
                when (sessionState) {
                    is RunningSessionState.Playing -> when (activeSplit.value) {
                        is Split.CountDown -> Unit

                        is Split.RunInterval,
                        null -> controls.setMode(PlayState.Playing(null, PromptAction.AutoAction.AutoSkipAction))

                        is Split.Lap,
                        is Split.WarmUp,
                        is Split.CoolDown -> {
                            // Early in a split the back control goes to the previous split
                            val back = when (splitElapsed <= 5) {
                                // With splitElapsed at 5 or less, the back control skips; from 6
                                // onward it restarts the current split.
                                true -> PromptAction.ControlAction.SkipAction
                                false -> PromptAction.ControlAction.RestartAction
                            }
                            controls.setMode(PlayState.Playing(back, PromptAction.AutoAction.AutoSkipAction))
                        }

                        is Split.FreeTime -> controls.setMode(PlayState.Playing(PromptAction.ControlAction.SkipAction, null))
                    }

                    is RunningSessionState.Paused -> controls.setMode(PlayState.Paused)

                    is RunningSessionState.Stopped -> Unit
                }

                // Shows what is left of the countdown, so a duration of 10 with 3 elapsed displays
                // 7.
                if (isCountDown) {
                    val remaining = currentSplit.duration - splitElapsed
                    screen.countDownLabel.setText(remaining.toString())
                }

                // Fires only for a Stopped state equal to one ended with SessionFinished; other
                // stop reasons neither save a summary nor refresh.
                if (sessionState == RunningSessionState.Stopped(RunningSessionState.SessionEndReason.SessionFinished)) {
                    screenScope.getContext().invoke {
                        // The finished session's splits are kept for its summary.
                        onBackground { saveRunningSessionPerformanceSummary(update.summary) }
                        refresh()
                    }
                }

                // Written last so the control choice above works from the split of the previous
                // update.
                activeSplit.value = currentSplit
            }
        }
    }

    /**
     * Called after a session finishes, once the summary save has been queued.
     */
    abstract fun refresh()

    /** Play pressed: the session starts or resumes. */
    abstract fun onPlay()
}
