/*
 * Checks how the injury-prevention plan's activity groups, decoded from the en-US stub content,
 * become the prevention activities for a level and an area of focus. Every context shares the same
 * groups, a fixed focus and an activity level built with one given level.
 */
package prevention

import app.graph.JsonConfigurer
import exakt.mobile.shared.domain.activities.AreaOfFocus
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class PreventionLevelActivitiesTest {
    /**
     * Decoded once per test instance from a file path relative to the working directory; the cast
     * throws unless the plan decodes as Prevention.V2.
     */
    private val groups = (Json(builderAction = JsonConfigurer).decodeFromString(
        Plan.serializer(), File("stubs/backend/content/en-US/plans/injury-prevention.json").readText(),
    ) as Prevention.V2).trainingPlan.physicalActivityGroups

    /**
     * The level lambda wraps whatever it is given with the same level, a fixed date and 0, so
     * every group reports that level.
     */
    private fun context(level: Int, focus: AreaOfFocus?) = GetPreventionLevelActivitiesContext(
        groups, { focus }, { ActivityLevel(it, level, LocalDate(2024, 3, 6), 0) },
    )

    @Test
    fun legAndCoreComeFirstThenTheSelectedFocusEachWithTheStrengthOfItsLevel() = runBlocking {
        // At level 2 with hip focus the order is leg, core, then the hip group.
        val selected = getSelectedPreventionLevelActivities(context(2, AreaOfFocus.HipHealth))
        assertEquals(
            listOf("prev-leg" to BodyArea.Leg, "prev-core" to BodyArea.Core, "prev-leg-hip" to BodyArea.Hip),
            selected.map { it.activity.id to it.bodyArea },
        )
        // All three selected activities share one strength, Advanced, at level 2.
        assertEquals(listOf(ActivityDifficulty.Advanced), selected.map { it.currentStrengthLevel }.distinct())
        // Without a focus only the leg and core activities are picked.
        assertEquals(2, getSelectedPreventionLevelActivities(context(3, null)).size)
    }

    @Test
    fun fiveLevelsShareThreeStrengths() = runBlocking {
        // The first group's first workout, with its top level set to 5 so that all five levels can
        // be tried on it.
        val core = findActivityGroup(context(1, null), groups.first().focus).filterWorkouts().first().copy(maxLevel = 5)
        val strengths = (1..5).map { getPreventionLevelActivity(context(it, null), core, BodyArea.Core).currentStrengthLevel }
        // With a top of 5, levels 1 and 2 give Beginner, level 3 Advanced, and levels 4 and 5
        // Elite; level 2 gave Advanced in the first test.
        assertEquals(
            listOf(ActivityDifficulty.Beginner, ActivityDifficulty.Beginner, ActivityDifficulty.Advanced, ActivityDifficulty.Elite, ActivityDifficulty.Elite),
            strengths,
        )
    }
}
