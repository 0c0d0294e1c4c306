/*
 * Builds the content of a post-session summary screen for one routine on one date. It joins the
 * user's self-reported difficulty and pain with recorded split performance. The top-level function
 * checks the routine type and finds the matching activity report. It then passes the feedback
 * values and the split summary to toSummaryContent. That function picks localized texts and a tip
 * from the feedback pair, and the chain toSummary → toSplitsSummary → toSplitsInfo →
 * toSelleBexSplitInfo → toBlocksInfo → toBlockInfo turns splits into grouped display blocks.
 */
package app.sellebex.summary

import app.measure.MeasurementValue
import app.session.AppSupport
import app.tracking.runningsession.PlaybackStatus
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionSplitPerformance
import exakt.mobile.shared.presentation.runningSession.tracking.RunningSessionLapInfo
import report.Difficulty

suspend fun getSelleBexSummaryContent(
    context: GetSelleBexSummaryContentContext,
    routineId: RoutineId,
    date: LocalDate,
): SelleBexSummaryContent {
    // Any routine that is not a SelleBexRoutine throws, so callers must pass the id of a SelleBex
    // routine.
    when (val routine = context.routine(routineId)) {
        is Routine.SelleBexRoutine -> {
            val routineIntensityLevel = routine.id.intensityLevel
            val reports = context.activityReports(routine.id.activityId)
            // A report counts only if it is a V1 physical activity report completed on the
            // requested date at the routine's intensity level, and the first such report in list
            // order wins. If none matches, both feedback values below become null, so the screen
            // shows "-" texts and the assessment-not-completed tip.
            val relevantSummary: ActivityReport.PhysicalActivityReport.V1? = reports
                .filterIsInstance<ActivityReport.PhysicalActivityReport.V1>()
                .firstOrNull { it.completionDate == date && it.intensityLevel == routineIntensityLevel }
            val splitsSummary = context.getSplitsSummary(routineId.activityId, date)
            return toSummaryContent(
                context = context,
                wasPainful = relevantSummary?.wasPainful,
                difficulty = relevantSummary?.reportedDifficulty,
                summary = splitsSummary,
            )
        }
        else -> throw IllegalStateException("Unexpected type in object. It is ${routine::class.simpleName} but we expect ${Routine.SelleBexRoutine::class.simpleName}")
    }
}

suspend fun toSummaryContent(
    context: GetSelleBexSummaryContentContext,
    wasPainful: Boolean?,
    difficulty: Difficulty?,
    summary: RunningSessionPerformanceSummary?,
): SelleBexSummaryContent {
    val localizedStrings: LocalizedStrings = context.localizedStrings
    // A missing difficulty is shown as "-" rather than omitted, so the feedback rows keep their
    // layout.
    val difficultyText = difficulty?.let { AppSupport.getQuestionnaireText(it, localizedStrings) } ?: "-"
    val painText = when (wasPainful) {
        true -> localizedStrings.generic.yes
        false -> localizedStrings.generic.no
        null -> "-"
    }
    return SelleBexSummaryContent(
        title = localizedStrings.selleBexSummary.title,
        feedback = SelleBexSummaryFeedback(
            difficulty = SelleBexSummaryDifficultyFeedback(
                description = difficultyText,
                title = localizedStrings.selleBexSummary.feedbackDifficultyLabel,
                reportedDifficulty = difficulty,
            ),
            pain = SelleBexSummaryPainFeedback(
                description = painText,
                title = localizedStrings.selleBexSummary.feedbackPainLabel,
                wasPainful = wasPainful,
            ),
        ),
        tip = if (wasPainful == true) {
            SelleBexSummaryTip(
                title = localizedStrings.generic.tip,
                description = when (difficulty ?: throw NullValueException(Difficulty::class, "")) {
                    // HARD and VERY_HARD share one painful-session tip. Every other difficulty has
                    // its own text.
                    Difficulty.VERY_HARD,
                    Difficulty.HARD,
                    -> localizedStrings.selleBexSummary.tipPainfulHard
                    Difficulty.MODERATE -> localizedStrings.selleBexSummary.tipPainfulModerate
                    Difficulty.EASY -> localizedStrings.selleBexSummary.tipPainfulEasy
                    Difficulty.TOO_HARD -> localizedStrings.selleBexSummary.tipPainfulTooHard
                    Difficulty.VERY_EASY -> localizedStrings.selleBexSummary.tipPainfulVeryEasy
                },
            )
        } else if (wasPainful == false) {
            SelleBexSummaryTip(
                title = localizedStrings.generic.tip,
                description = when (difficulty ?: throw NullValueException(Difficulty::class, "")) {
                    // Like the painful branch, HARD and VERY_HARD share one painless-session tip.
                    Difficulty.HARD,
                    Difficulty.VERY_HARD,
                    -> localizedStrings.selleBexSummary.tipPainlessHard
                    Difficulty.MODERATE -> localizedStrings.selleBexSummary.tipPainlessModerate
                    Difficulty.EASY -> localizedStrings.selleBexSummary.tipPainlessEasy
                    Difficulty.TOO_HARD -> localizedStrings.selleBexSummary.tipPainlessTooHard
                    Difficulty.VERY_EASY -> localizedStrings.selleBexSummary.tipPainlessVeryEasy
                },
            )
        } else {
            SelleBexSummaryTip(
                title = localizedStrings.generic.tip,
                description = localizedStrings.selleBexSummary.tipAssessmentNotCompleted,
            )
        },
        summary = summary.toSummary(context),
        mainCta = Cta.Accept(title = localizedStrings.generic.ok),
    )
}

suspend fun RunningSessionPerformanceSummary?.toSummary(context: GetSelleBexSummaryContentContext): SummaryState {
    // With no performance summary at all, an Empty state with a placeholder text replaces the
    // global metrics and splits.
    if (this == null) return SummaryState.Empty(title = context.localizedStrings.selleBexSummary.emptySummaryText)
    val splits: List<RunningSessionSplitPerformance> = splitsPerformance
    // Session totals are read from the first split in the list as given, before any sorting. An
    // empty split list yields 0 seconds and 0 metres, which makes the pace below Int.MAX_VALUE.
    val totalTimeSeconds = splits.firstOrNull()?.totalMovingTimeSeconds ?: 0
    val totalDistanceMeters = splits.firstOrNull()?.totalDistanceMeters ?: 0
    // Seconds per kilometre; Int.MAX_VALUE when no distance was covered
    val totalPaceSecondsPerKilometer = if (totalDistanceMeters == 0) Int.MAX_VALUE else (totalTimeSeconds / (totalDistanceMeters / 1000.0)).toInt()
    return SummaryState.Filled(
        globalSummary = SelleBexGlobalSummary(
            time = SubscriptionInfo.Time(
                time = MeasurementValue.Time(timeSeconds = totalTimeSeconds),
                title = context.localizedStrings.selleBexSummary.globalTimeLabel,
            ),
            distance = SubscriptionInfo.Distance(
                distance = MeasurementValue.Distance(
                    distanceMeters = totalDistanceMeters,
                    system = context.lorraDor().selectedMetricSystem,
                ),
                title = context.localizedStrings.selleBexSummary.globalDistanceLabel,
            ),
            averagePace = SubscriptionInfo.Pace(
                pace = MeasurementValue.Pace(paceSecondsPerKm = totalPaceSecondsPerKilometer),
                title = context.localizedStrings.selleBexSummary.paceLabel,
            ),
        ),
        splitsSummary = splits.toSplitsSummary(context = context),
    )
}

suspend fun List<RunningSessionSplitPerformance>.toSplitsSummary(context: GetSelleBexSummaryContentContext): SelleBexSplitsSummary {
    return SelleBexSplitsSummary(
        title = context.localizedStrings.selleBexSummary.splitsTitle,
        splits = toSplitsInfo(context),
        incompleteSplitsDescription = if (any { it.splitType == PlaybackStatus.SessionType.CoolDown }) null else context.localizedStrings.selleBexSummary.incompleteSplitsInfo,
    )
}

suspend fun List<RunningSessionSplitPerformance>.toSplitsInfo(context: GetSelleBexSummaryContentContext): List<SelleBexSplitInfo> {
    // Splits are ordered by splitPosition before grouping, so group order and the first/second
    // order within a lap follow position rather than input order. Kotlin's sort is stable, so
    // equal positions keep their input order.
    val splits: List<RunningSessionSplitPerformance> = sortedWith(Comparator<RunningSessionSplitPerformance> { o1, o2 ->
        o1.splitPosition.compareTo(o2.splitPosition)
    })
    // Splits belonging to the same lap are paired into one group
    val groupedSplits: List<GroupedSplitsPerformance> = splits.fold(mutableListOf<GroupedSplitsPerformance>()) { acc, split ->
        val lapInfo = split.lapInfo
        // A split without lap info always becomes its own single-split group.
        if (lapInfo == null)
            acc.add(GroupedSplitsPerformance(firstSplit = split))
        else {
            // Groups are matched by equality of the first split's lapInfo. A group holds at most
            // two splits, and a further split with the same lapInfo replaces the stored second
            // split. For example, positions 1 (Run, lap 1/3), 2 (Walk, lap 1/3) and 3 (CoolDown,
            // no lap) give two groups: [Run, Walk] and [CoolDown].
            val group = acc.firstOrNull { it.firstSplit.lapInfo == lapInfo }
            if (group != null)
                group.secondSplit = split
            else
                acc.add(GroupedSplitsPerformance(firstSplit = split))
        }
        // The same mutable list is returned as the accumulator on every step, so each step sees
        // the groups built so far.
        acc
    }
    return groupedSplits.map { it.toSelleBexSplitInfo(context) }.toList()
}

suspend fun GroupedSplitsPerformance.toSelleBexSplitInfo(context: GetSelleBexSummaryContentContext): SelleBexSplitInfo {
    // The title comes only from the first split's lapInfo. A group without lap info gets a null
    // title.
    val lapInfo: RunningSessionLapInfo? = firstSplit.lapInfo
    return SelleBexSplitInfo(
        title = lapInfo?.let {
            // Both placeholders are replaced literally in the localized template. For example,
            // "Lap <current_lap> of <total_laps>" with currentLap 2 and totalLaps 5 becomes "Lap 2
            // of 5".
            context.localizedStrings.selleBexSummary.lapTitle.replace(
                "<current_lap>",
                lapInfo.currentLap.toString()
            ).replace(
                "<total_laps>",
                lapInfo.totalLaps.toString()
            )
        },
        blocksInfo = toBlocksInfo(context),
    )
}

fun RunningSessionSplitPerformance.toBlockInfo(context: GetSelleBexSummaryContentContext): SelleBexSplitBlockInfo {
    // Each session type maps to its own block title. CountDown throws, so CountDown splits must be
    // filtered out before reaching this point.
    val blockTitle = when (splitType) {
        PlaybackStatus.SessionType.WarmUp -> context.localizedStrings.selleBexSummary.splitBlockTitleWarmUp
        PlaybackStatus.SessionType.Walk -> context.localizedStrings.selleBexSummary.splitBlockTitleWalk
        PlaybackStatus.SessionType.Run -> context.localizedStrings.selleBexSummary.splitBlockTitleRun
        PlaybackStatus.SessionType.CoolDown -> context.localizedStrings.selleBexSummary.splitBlockTitleCoolDown
        PlaybackStatus.SessionType.FreeRun -> context.localizedStrings.selleBexSummary.splitBlockTitleFreeRun
        PlaybackStatus.SessionType.CountDown -> throw IllegalStateException("CountDown should not be part of the summary report")
    }
    return SelleBexSplitBlockInfo(
        type = splitType,
        title = blockTitle,
        time = SplitMetric.Time(
            label = context.localizedStrings.selleBexSummary.splitTimeLabel,
            metric = MeasurementValue.Time(timeSeconds = actualSplitDurationSeconds),
        ),
        distance = SplitMetric.Distance(
            label = context.localizedStrings.selleBexSummary.splitDistanceLabel,
            metric = MeasurementValue.Distance(
                distanceMeters = splitDistanceMeters,
                system = context.lorraDor().selectedMetricSystem,
            ),
        ),
        averagePace = SplitMetric.Pace(
            label = context.localizedStrings.selleBexSummary.paceLabel,
            metric = MeasurementValue.Pace(paceSecondsPerKm = paceSecondsPerKm),
        ),
    )
}

suspend fun GroupedSplitsPerformance.toBlocksInfo(context: GetSelleBexSummaryContentContext): List<SelleBexSplitBlockInfo> {
    return buildList {
        this += firstSplit.toBlockInfo(context)
        // The first split always yields a block. When secondSplit is null, return@buildList ends
        // the builder early, so the list holds one block, or two for paired lap splits.
        this += secondSplit?.toBlockInfo(context) ?: return@buildList
    }
}
