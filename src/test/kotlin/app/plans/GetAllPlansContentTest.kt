/*
 * Calls getAllPlansContent with two injury plans, two prevention plans, two body areas and a
 * selected-plan id, after installing a test graph with English strings. It checks the order of the
 * plans, the selected flag, each injury's body areas, the free label and the filter names.
 */
package app.plans

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PreventionLite
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import prevention.BodyArea

/** The plan list: plans by title, the selected one marked, injuries with their body areas, one filter per area. */
class GetAllPlansContentTest {
    private val text = RichTextDocument(emptyList())
    /**
     * Every field but the title and body parts follows from the id, for example image "shin.png"
     * for id "shin".
     */
    private fun injury(id: String, title: String, parts: List<BodyPart>) =
        InjuryLite(id, id, title, text, text, text, text, text, "tp-$id", "$id.png", parts, false, emptyList(), false)

    @Test
    fun plansAreListedByTitleWithTheSelectedOneMarkedAndTheirAreas() = runBlocking {
        installTestGraph(MemoryPreferences()).localizedStrings = localizedStringsFor("en")
        val content = getAllPlansContent(
            injuries = listOf(
                injury("shin", "Shin splints", listOf(BodyPart.Shin, BodyPart.Calf)),
                injury("achilles", "Achilles pain", listOf(BodyPart.Heel, BodyPart.Ankle, BodyPart.Calf)),
            ),
            preventions = listOf(
                PreventionLite.V2("b", "b", "Strength", text, text, text, text, text, "tp-b", "b.png", false),
                PreventionLite.V1("a", "a", "Agility", text, text, text, text, "tp-a", "a.png", false),
            ),
            bodyAreas = listOf(BodyArea.Leg, BodyArea.FootAndAnkle),
            selectedPlanIdProvider = { "shin" },
        )
        // Listed by title, Achilles pain before Shin splints, although the input order is the
        // reverse; only the shin plan matches the selected id.
        assertEquals(listOf("Achilles pain", "Shin splints"), content.injuryPlans.map { it.planName })
        assertEquals(listOf(false, true), content.injuryPlans.map { it.isSelectedPlan })
        // Body parts map to areas once each: shin and calf give only Leg, while heel, ankle and
        // calf give FootAndAnkle then Leg.
        assertEquals(listOf(listOf(BodyArea.FootAndAnkle, BodyArea.Leg), listOf(BodyArea.Leg)), content.injuryPlans.map { it.bodyAreas })
        // Only the first kind of prevention plan is labelled free.
        assertEquals(listOf(Triple("Agility", "a.png", true), Triple("Strength", "b.png", false)), content.preventionPlans.map { Triple(it.planName, it.imageUrl, it.showFreeLabel) })
        // One filter per given area, in the order of bodyAreas, named by the English strings.
        assertEquals(listOf("Leg", "Ankle and foot"), content.bodyAreaFilters.map { it.name })
    }
}
