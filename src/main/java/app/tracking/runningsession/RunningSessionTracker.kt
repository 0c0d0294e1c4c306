/*
 * Converts the session built by RunningSessionFunction into a cursor of ScheduleContext groups for
 * playback. The section cursor is walked once, in order. Each section becomes one group through
 * addSection, except the SelleBex main part, which becomes one group holding a Lap per run and a
 * RunInterval per walk. Each status carries next-split info from the section or repetition that
 * follows, found with getNext. The walk depends on RunningSessionFunction's section order:
 * count-down is never a following section, free time comes last, and the main part comes right
 * before the cool-down walk.
 */
package app.tracking.runningsession

import exakt.common.ExaktListCursor
import exakt.common.collections.toListCursor
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.routines.RoutineId
import session.SelleBexRepetition
import session.SessionSection
import exakt.mobile.shared.presentation.runningSession.tracking.RunningSessionLapInfo

public fun buildTrackingContent(routineId: RoutineId): RunningSessionTrackingContent {
    val session = RunningSessionFunction(routineId)

    val scheduleContext = buildList<ScheduleContext> {
        val sections = session.sessionSections
        // Puts the cursor on the first section before the loop reads current() and advances with
        // next().
        sections.first()
        do {
            val x = sections.current()
            when (x) {
                is SessionSection.CountDown -> {
                    // A following section is required here; its minutes and type are shown during
                    // the count-down.
                    val next = sections.getNext() ?: throw NullValueException(SessionSection::class, "")
                    val nextSplitInfo = getRunningSessionNextSplitInfo(next)
                    addSection(PlaybackStatus.CountDown(nextSplitInfo, x.durationSeconds))
                }

                is SessionSection.WarmUpWalk -> {
                    val next = sections.getNext() ?: throw NullValueException(SessionSection::class, "")
                    val nextSplitInfo = getRunningSessionNextSplitInfo(next)
                    addSection(PlaybackStatus.WarmUp(nextSplitInfo, x.durationSeconds))
                }

                is SessionSection.SelleBex -> {
                    // The split after the final run is the cool-down, so anything other than a
                    // CoolDownWalk after the main part throws.
                    val nextSection = sections.getNext() ?: throw NullValueException(SessionSection::class, "")
                    val next = nextSection as? SessionSection.CoolDownWalk
                        ?: error(
                            "Unexpected type in object. It is ${nextSection::class.qualifiedName} " +
                                    "but we expect ${SessionSection.CoolDownWalk::class.qualifiedName}"
                        )

                    val mainList = buildList {
                        val rw = x.repetitions
                        // Walks the repetitions cursor in the same way as the outer loop.
                        rw.first()
                        do {
                            val cur = rw.current()
                            val runPart = cur.runInterval
                            val walkPart = cur.walkInterval

                            // Lap numbers are 1-based: index 0 of 3 repetitions shows lap 1 of 3.
                            val lapInfo = RunningSessionLapInfo(
                                currentLap = rw.index + 1,
                                totalLaps = rw.size
                            )

                            // This is the run part. Its next split is this repetition's walk, or
                            // the cool-down on the last repetition. Integer division means 90 s
                            // shows as 1 minute.
                            add(
                                PlaybackStatus.Lap(
                                    runningSessionNextSplitInfo = RunningSessionNextSplitInfo(
                                        splitDurationMin = (walkPart?.durationSeconds ?: next.durationSeconds) / 60,
                                        splitType = if (walkPart == null) PlaybackStatus.SessionType.CoolDown else PlaybackStatus.SessionType.Walk
                                    ),
                                    runningSessionLapInfo = lapInfo,
                                    durationInSeconds = runPart.durationSeconds
                                )
                            )

                            // The walk part is played as a RunInterval whose next split is the
                            // following repetition's run. A walk on the last repetition would find
                            // no following repetition and throw NullValueException.
                            if (walkPart != null) {
                                val nextRun = rw.getNext() ?: throw NullValueException(SelleBexRepetition::class, "")
                                add(
                                    PlaybackStatus.RunInterval(
                                        runningSessionNextSplitInfo = RunningSessionNextSplitInfo(
                                            splitDurationMin = (nextRun.runInterval.durationSeconds) / 60,
                                            splitType = PlaybackStatus.SessionType.Run
                                        ),
                                        runningSessionLapInfo = lapInfo,
                                        durationInSeconds = walkPart.durationSeconds
                                    )
                                )
                            }

                            // Move to the following repetition; stops after the last one
                            val following = if (rw.hasNext()) rw.next() else null
                        } while (following != null)
                    }.toListCursor()

                    // Example: 3 repetitions of 120 s run and 60 s walk with a 300 s cool-down
                    // give Lap(1/3, 120 s, next Walk 1), RunInterval(1/3, 60 s, next Run 2), the
                    // same pair for lap 2, then Lap(3/3, 120 s, next CoolDown 5). The group lasts
                    // 480 s.
                    add(
                        element = ScheduleContext(
                            kind = ScheduleContext.Kind.SelleBex,
                            durationInSeconds = mainList.sumOf { it.durationInSeconds },
                            playbackStatusList = mainList
                        )
                    )
                }

                is SessionSection.Run -> {
                    // A continuous run is shown as lap 1 of 1, with the following section, the
                    // cool-down, as its next split.
                    val next = sections.getNext() ?: throw NullValueException(SessionSection::class, "")
                    val nextSplitInfo = getRunningSessionNextSplitInfo(next)
                    addSection(
                        PlaybackStatus.Lap(
                            runningSessionNextSplitInfo = nextSplitInfo,
                            runningSessionLapInfo = RunningSessionLapInfo(currentLap = 1, totalLaps = 1),
                            durationInSeconds = x.durationSeconds
                        )
                    )
                }

                is SessionSection.CoolDownWalk ->
                    addSection(PlaybackStatus.CoolDown(x.durationSeconds))

                // Cool-down and free time look up no following section, so the cursor can end here
                // without throwing.
                SessionSection.FreeTime ->
                    addSection(PlaybackStatus.FreeTime)
            }

            // Move to the following section; stops after the last one
            val following = if (sections.hasNext()) sections.next() else null
        } while (following != null)
    }.toListCursor()

    return RunningSessionTrackingContent(
        id = routineId,
        groups = scheduleContext,
    )
}

/**
 * Maps the section that follows the current one to the minutes and type shown as the next split.
 * buildTrackingContent never passes count-down or free time here, and both throw.
 */
public fun getRunningSessionNextSplitInfo(it: SessionSection): RunningSessionNextSplitInfo {
    // For a SelleBex part, the last repetition's run length is used; RunningSessionFunction gives
    // every repetition the same run length.
    return when (it) {
        is SessionSection.CountDown -> error("CountDown is the first section, it can't be in the next split info")

        is SessionSection.CoolDownWalk ->
            RunningSessionNextSplitInfo(it.durationSeconds / 60, PlaybackStatus.SessionType.CoolDown)

        SessionSection.FreeTime -> error("FreeTime is never displayed in the next split info")

        is SessionSection.Run ->
            RunningSessionNextSplitInfo(it.durationSeconds / 60, PlaybackStatus.SessionType.Run)

        is SessionSection.SelleBex ->
            RunningSessionNextSplitInfo(
                splitDurationMin = it.repetitions.last().runInterval.durationSeconds / 60,
                splitType = PlaybackStatus.SessionType.Run
            )

        is SessionSection.WarmUpWalk ->
            RunningSessionNextSplitInfo(
                it.durationSeconds / 60,
                PlaybackStatus.SessionType.WarmUp
            )
    }
}

/**
 * Wraps one status in its own single-element group with the same duration. Lap and RunInterval
 * both map to Kind.SelleBex, so a continuous-run main part is grouped as SelleBex too.
 */
public fun MutableList<ScheduleContext>.addSection(d: PlaybackStatus) {

    val ctx = ScheduleContext(
        kind = when (d) {
            is PlaybackStatus.CoolDown -> ScheduleContext.Kind.CoolDown
            is PlaybackStatus.Lap,
            is PlaybackStatus.RunInterval -> ScheduleContext.Kind.SelleBex

            is PlaybackStatus.WarmUp -> ScheduleContext.Kind.WarmUp
            is PlaybackStatus.CountDown -> ScheduleContext.Kind.CountDown
            PlaybackStatus.FreeTime -> ScheduleContext.Kind.FreeTime
        },
        durationInSeconds = d.durationInSeconds,
        playbackStatusList = listOf(d).toListCursor(),
    )

    add(ctx)
}

/** The element after the current one, or null on the last; the cursor does not move. */
private fun <T> ExaktListCursor<T>.getNext(): T? = if (hasNext()) peekNext() else null
