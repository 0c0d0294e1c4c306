/*
 * Checks two report helpers: a NextSessionDecision moves an intensity level up, keeps it or moves
 * it down by exactly one, and latestReport picks the report with the latest completion date,
 * whatever the list order.
 */
package exakt.mobile.shared.domain.activities.report

import exakt.mobile.shared.domain.date.LocalDate
import report.NextSessionDecision
import org.junit.Assert.assertEquals
import org.junit.Test

class ActivityReportsTest {

    @Test
    fun theDecisionMovesTheLevelOneStep() {
        assertEquals(4, NextSessionDecision.GO_UP.stepByDirection(3))
        assertEquals(3, NextSessionDecision.STAY.stepByDirection(3))
        assertEquals(2, NextSessionDecision.GO_DOWN.stepByDirection(3))
    }

    @Test
    fun theLatestReportIsTheLastCompleted() {
        fun report(day: Int) = ActivityReport.ReadingActivityReport("reading", LocalDate(2024, 1, day))
        // The latest report sits in the middle of the list, so taking the first or the last
        // element would fail.
        assertEquals(report(20), listOf(report(3), report(20), report(9)).latestReport())
    }
}
