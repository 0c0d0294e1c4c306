/*
 * Fills the PlanLite content cache with four injury plans and one prevention plan, then reads the
 * summary that BodyPartInjurySummary builds for the knee. The expected items are the knee plans
 * that are not deprecated. They are ordered by title, so Jumper's knee comes before Runner's knee
 * even though it was inserted second. English strings are installed first so the summary's title
 * resolves to Knee.
 */
package app.injury

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.plan.PreventionLite
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import exakt.mobile.shared.domain.richText.RichTextDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import plans.InjuryCategory
import plans.InjuryItem

/** Matching plans: the injury plans that treat the chosen body part. */
class BodyPartInjurySummaryTest {
    private val text = RichTextDocument(emptyList())
    /**
     * Uses the id as both id and second field and one empty rich-text document for every text
     * field; the image name is built as the id plus .png, which the expected items repeat.
     */
    private fun injury(id: String, title: String, parts: List<BodyPart>, deprecated: Boolean = false) =
        InjuryLite(id, id, title, text, text, text, text, text, "tp-$id", "$id.png", parts, false, emptyList(), deprecated)

    @Test
    fun theAvailableInjuryPlansOfThePartAreListedByTitle() {
        installTestGraph(MemoryPreferences()).localizedStrings = localizedStringsFor("en")
        val plans = contentCache<PlanLite>()
        listOf(
            injury("runners-knee", "Runner's knee", listOf(BodyPart.Knee)),
            injury("jumpers-knee", "Jumper's knee", listOf(BodyPart.Knee, BodyPart.Thigh)),
            injury("old-knee", "Old knee plan", listOf(BodyPart.Knee), deprecated = true),
            injury("shin-splints", "Shin splints", listOf(BodyPart.Shin)),
            PreventionLite.V2("prevent", "prevent", "Prevent", text, text, text, text, text, "tp", "p.png", false),
        ).forEach { plans.put(it, it.id) }

        // Jumper's knee also lists the thigh and still counts; the deprecated knee plan, the shin
        // plan and the prevention plan are all left out.
        val summary = BodyPartInjurySummary(BodyPart.Knee).summary
        assertEquals("Knee", summary.title)
        assertEquals(
            listOf(
                InjuryItem("Jumper's knee", "jumpers-knee.png", InjuryCategory.Label("jumpers-knee")),
                InjuryItem("Runner's knee", "runners-knee.png", InjuryCategory.Label("runners-knee")),
            ),
            summary.items,
        )
        // Both matching plans give their id as the label category, while the summary itself keeps
        // the default category.
        assertEquals(InjuryCategory.Default, summary.category)
    }
}
