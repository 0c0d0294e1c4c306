package plan.advancelevel

import app.nextlevel.NextLevelCta
import app.nextlevel.NextLevelRequirementsBlockContent
import app.nextlevel.NextLevelSummaryContent
import app.nextlevel.UpdatingPlanContent
import app.nextlevel.WeeksOnLevelBlockContent
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import report.EffortLevel
import report.NextSessionDecision
import report.PlanDisplayMode

/** Advancing to a level reads the level below it, and the technique of the last report only when it was at that level. */
class ValteTraContentTest {
    @Test
    fun theLastReportCountsOnlyWhenItWasAtTheLevelBelowTheTarget() = runBlocking {
        val report = ActivityReport.PhysicalActivityReport.V2(
            "prev-core", LocalDate(2026, 12, 1), 1, PlanDisplayMode.FULL, EffortLevel.OPTIMAL, NextSessionDecision.STAY,
        )
        val asked = mutableListOf<Pair<RoutineId, PlanDisplayMode?>>()
        val context = GetValteTraContentContext({ report }) { routineId, control ->
            asked += routineId to control
            NextLevelSummaryContent(
                routineId, routineId.intensityLevel + 1, "", "", "", NextLevelRequirementsBlockContent("", emptyList()),
                WeeksOnLevelBlockContent("", 1, emptyList()), NextLevelCta.KeepLevelCta(""), NextLevelCta.AdvanceLevelCta(""),
                UpdatingPlanContent("", ""),
            )
        }
        assertEquals(2, getValteTraContent(context, "prev-core", 2).targetLevel)
        getValteTraContent(context, "prev-core", 3)
        assertEquals(listOf(RoutineId("prev-core", 1) to PlanDisplayMode.FULL, RoutineId("prev-core", 2) to null), asked)
    }
}
