/*
 * Builds plan-details content for injury and prevention plans made in the test, and inspects the
 * start-plan action. Each context gets the English strings and a lambda that reports plan
 * availability. For an injury plan the action is a diagnosis warning that wraps the next step:
 * upgrading, enabling reminders, or DordeNor when the injury needs 48 hours of rest. A version 2
 * prevention plan leads to creating the plan; the version 1 plan has no action, and its
 * availability lambda throws if it is called.
 */
package app.planDetails

import app.localization.localizedStringsFor
import app.schedule2.InjuryDay
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PreventionLite
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import subscription.PlanAvailability

/** The start-plan button of plan details: where it leads, by plan kind and plan availability. */
class PlanDetailsContentTest {
    private val strings = localizedStringsFor("en")
    private val text = RichTextDocument(emptyList())
    /**
     * Only the rest flag varies; id and slug are both "knee", so each expected action names plan
     * "knee".
     */
    private fun injury(shouldRest48h: Boolean) =
        InjuryLite("knee", "knee", "Knee", text, text, text, text, text, "tp1", "knee.png", listOf(BodyPart.Knee), shouldRest48h, emptyList(), false)
    private val preventionV2 = PreventionLite.V2("prevent", "prevent", "Prevent", text, text, text, text, text, "tp2", "prevent.png", false)
    private val preventionV1 = PreventionLite.V1("free", "free", "Free", text, text, text, text, "tp3", "free.png", false)

    @Test
    fun anInjuryPlanWarnsFirstThenLeadsOnByAvailability() = runBlocking {
        val upgrade = getInjuryDetailsContent(GetInjuryDetailsContentContext(strings) { PlanAvailability.UpgradeRequired }, injury(false))
        val warning = upgrade.onClickAction as OnClickAction.TextAction.DiagnosisWarning
        // The wrapped step carries the start-plan label, the plan id and InjuryDay.Today.
        assertEquals(OnClickAction.UpgradeAndCreatePlan(strings.planDetails.startPlan, "knee", InjuryDay.Today), warning.onClickAction)
        // The info items come in this order: symptoms, see a doctor, causes, treatment.
        assertEquals(listOf(CategoryKind.SYMPTOMS, CategoryKind.SEE_DOCTOR, CategoryKind.CAUSES, CategoryKind.TREATMENT), upgrade.infoItems.map { it.type })

        val reminders = getInjuryDetailsContent(GetInjuryDetailsContentContext(strings) { PlanAvailability.RemindersRequired }, injury(false))
        assertEquals(OnClickAction.EnableReminders(strings.planDetails.startPlan, "knee", InjuryDay.Today), (reminders.onClickAction as OnClickAction.TextAction.DiagnosisWarning).onClickAction)

        // An injury that needs rest first asks when it happened.
        val rest = getInjuryDetailsContent(GetInjuryDetailsContentContext(strings) { PlanAvailability.PlansAvailable }, injury(true))
        assertEquals(OnClickAction.DordeNor(strings.planDetails.startPlan, "knee"), (rest.onClickAction as OnClickAction.TextAction.DiagnosisWarning).onClickAction)
    }

    @Test
    fun aPreventionPlanStartsByAvailabilityAndTheFreeOneHasNoButton() = runBlocking {
        val available = getPreventionDetailsContent(GetPreventionDetailsContentContext(strings) { PlanAvailability.PlansAvailable }, preventionV2)
        assertEquals(OnClickAction.CreatePlan(strings.planDetails.startPlan, "prevent"), available.onClickAction)
        assertEquals("prevent.png", available.imageUrl)
        // The lambda throws, so the null action also shows that availability is never asked for
        // the version 1 plan.
        val free = getPreventionDetailsContent(GetPreventionDetailsContentContext(strings) { error("not asked for a free plan") }, preventionV1)
        assertNull(free.onClickAction)
    }
}
