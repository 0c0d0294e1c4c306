/*
 * Builds the run/walk session summary through getSelleBexSummaryContent, with every input given as
 * a lambda. The inputs are routines decoded from the runners-knee plan, the given activity
 * reports, optional splits wrapped into a performance summary, and fixed session settings. report
 * and split build minimal inputs, and summary always asks about the same day. The tests check
 * which tip and feedback the reports produce, how splits become totals and lap groups, and that a
 * routine of another kind is rejected.
 */
package app.sellebex.summary

import app.graph.JsonConfigurer
import app.localization.AppStrings
import app.tracking.runningsession.PlaybackStatus.SessionType
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.distance.MetricSystem
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionPerformanceSummary
import exakt.mobile.shared.domain.runningSession.splitPerformance.RunningSessionSplitPerformance
import exakt.mobile.shared.presentation.runningSession.tracking.RunningSessionLapInfo
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import report.Difficulty
import report.NextSessionDecision

/** The run/walk summary: the tip its pain and difficulty answers pick, and the totals and laps of its splits. */
class GetSelleBexSummaryContentTest {
    private val strings = AppStrings.localizedStrings.selleBexSummary
    private val date = LocalDate(2024, 5, 28)
    /**
     * Every routine of every physical activity across all stages, flattened so the routine lookup
     * in summary can find any of them by key.
     */
    private val routines: List<Routine> = (Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText(),
    ) as Injury).trainingPlan.sortedStages.flatMap { it.activities }.filterIsInstance<Activity.Physical>().flatMap { it.routines }
    /**
     * Version 2 of the run/walk routine: summary asks for it by default, and getSplitsSummary
     * always reports it as the routine of its splits.
     */
    private val runWalk = RoutineId("rk-run-walk", 2)

    /**
     * All splits share the session totals of 1800 s and 5000 m and a 300 s/km pace; only type,
     * position, lap, duration and split distance vary, and a non-null lap becomes lap info out of
     * 2 laps.
     */
    private fun split(type: SessionType, position: Int, lap: Int?, seconds: Int, meters: Int) = RunningSessionSplitPerformance.SelleBex(
        type, lap?.let { RunningSessionLapInfo(it, 2) }, position, totalMovingTimeSeconds = 1800, originalSplitDurationSeconds = seconds,
        actualSplitDurationSeconds = seconds, totalDistanceMeters = 5000, splitDistanceMeters = meters, paceSecondsPerKm = 300,
    )

    private fun summary(
        reports: List<ActivityReport.PhysicalActivityReport>,
        splits: List<RunningSessionSplitPerformance>? = null,
        routineId: RoutineId = runWalk,
    ) = runBlocking {
        getSelleBexSummaryContent(
            GetSelleBexSummaryContentContext(
                routine = { id -> routines.first { it.id.toKey() == id.toKey() } },
                activityReports = { reports },
                getSplitsSummary = { _, day -> splits?.let { RunningSessionPerformanceSummary(runWalk, day, it) } },
                lorraDor = { LorraDor(true, true, true, MetricSystem.Metric) },
                localizedStrings = AppStrings.localizedStrings,
            ),
            routineId, date,
        )
    }

    /**
     * A V1 report for the run/walk activity on the summary's day, at level 2 unless told
     * otherwise, with a STAY decision for the next session.
     */
    private fun report(painful: Boolean, difficulty: Difficulty, level: Int = 2, day: LocalDate = date) =
        ActivityReport.PhysicalActivityReport.V1("rk-run-walk", day, level, painful, difficulty, NextSessionDecision.STAY)

    @Test
    fun theTipFollowsThePainAndDifficultyOfThatDaysReportAtThatLevel() {
        // Both reports fall on the summary's day: a painless easy one at level 1 and a painful
        // very hard one at level 2, and the tip, pain and difficulty all follow the level-2 one.
        val painful = summary(listOf(report(false, Difficulty.EASY, level = 1), report(true, Difficulty.VERY_HARD)))
        assertEquals(strings.tipPainfulHard, painful.tip.description)
        assertEquals(true, painful.feedback.pain.wasPainful)
        assertEquals(Difficulty.VERY_HARD, painful.feedback.difficulty.reportedDifficulty)
        assertEquals(strings.tipPainlessModerate, summary(listOf(report(false, Difficulty.MODERATE))).tip.description)
        // A report of another day does not count: the session was not assessed.
        val unassessed = summary(listOf(report(true, Difficulty.EASY, day = LocalDate(2024, 5, 27))))
        assertEquals(strings.tipAssessmentNotCompleted, unassessed.tip.description)
        assertEquals("-", unassessed.feedback.pain.description)
        assertTrue(unassessed.summary is SummaryState.Empty)
    }

    @Test
    fun splitsOfOneLapAreGroupedInPositionOrderUnderTheTotalsOfTheSession() {
        // The splits are passed out of position order, so the summary must sort them itself.
        val filled = summary(emptyList(), listOf(
            split(SessionType.Walk, 2, lap = 1, seconds = 60, meters = 100),
            split(SessionType.WarmUp, 0, lap = null, seconds = 300, meters = 500),
            split(SessionType.Run, 1, lap = 1, seconds = 120, meters = 400),
        )).summary as SummaryState.Filled
        assertEquals(1800, filled.globalSummary.time.time.timeSeconds)
        assertEquals(360, filled.globalSummary.averagePace.pace.paceSecondsPerKm) // 1800 s over 5 km
        // The warm-up has no lap info and forms its own untitled group; the run and walk of lap 1
        // form the second group.
        val (warmUp, lap) = filled.splitsSummary.splits
        assertNull(warmUp.title)
        assertEquals(listOf(SessionType.WarmUp), warmUp.blocksInfo.map { it.type })
        assertEquals(strings.lapTitle.replace("<current_lap>", "1").replace("<total_laps>", "2"), lap.title)
        assertEquals(listOf(SessionType.Run, SessionType.Walk), lap.blocksInfo.map { it.type })
        // Without a cool-down the session stopped early, and the splits say so.
        assertEquals(strings.incompleteSplitsInfo, filled.splitsSummary.incompleteSplitsDescription)
    }

    @Test(expected = IllegalStateException::class)
    fun onlyARunWalkRoutineHasASummary() {
        // A routine that is not a SelleBexRoutine makes the content call throw
        // IllegalStateException.
        summary(emptyList(), routineId = routines.first { it !is Routine.SelleBexRoutine }.id)
    }
}
