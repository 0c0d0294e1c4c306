/*
 * Builds the "When did you get injured?" content for "knee" with English strings three times, each
 * time with a different plan availability from the lambda. It checks the option order, a title,
 * and the action each availability gives.
 */
package dordenor

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.schedule2.InjuryDay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import subscription.PlanAvailability

/** "When did you get injured?": one option a day, each leading where the plan's availability says. */
class GetDordeNorContentTest {
    private val strings = localizedStringsFor("en")

    @Test
    fun eachInjuryDayLeadsToTheStepThePlanNeeds() = runBlocking {
        // The graph gets the same strings that are passed to getDordeNorContent.
        installTestGraph(MemoryPreferences()).localizedStrings = strings
        // With UpgradeRequired, each option's action is UpgradeAndCreatePlan with its injury day
        // and the plan.
        val content = getDordeNorContent("knee", strings) { PlanAvailability.UpgradeRequired }
        assertEquals(listOf(InjuryDay.Today, InjuryDay.Yesterday, InjuryDay.TwoDaysOrMoreAgo), content.options.map { it.injuryDay })
        // Option 1 is Yesterday.
        assertEquals(DordeNorAction.UpgradeAndCreatePlan(InjuryDay.Yesterday, "knee"), content.options[1].onClick)
        assertEquals("More than 2 days ago", content.options[2].title)

        val available = getDordeNorContent("knee", strings) { PlanAvailability.PlansAvailable }
        // PlansAvailable leads straight to CreatePlan, and RemindersRequired leads to
        // EnableReminders.
        assertEquals(DordeNorAction.CreatePlan(InjuryDay.Today, "knee"), available.options[0].onClick)
        val reminders = getDordeNorContent("knee", strings) { PlanAvailability.RemindersRequired }
        assertEquals(DordeNorAction.EnableReminders(InjuryDay.Today, "knee"), reminders.options[0].onClick)
    }
}
