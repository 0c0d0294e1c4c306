/*
 * Decodes the JSON content under stubs/backend/content/en-US with the app's own serializers and
 * checks that the polymorphic plan, activity, promo and rich-text types come out as the expected
 * subclasses with their fields filled. Two private helpers read a plan file, or a plan's exercise
 * list, by plan id relative to the content directory. Every test therefore depends on the working
 * directory being the module root. The last two tests go past decoding and check durations derived
 * from the decoded routines and exercises.
 */
package exakt.mobile.shared.domain

import app.graph.JsonConfigurer
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.AreaOfFocus
import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.exercise.ExerciseDurationCalculator
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.plan.Prevention
import exakt.mobile.shared.domain.plan.PreventionLite
import exakt.mobile.shared.domain.promoCodes.entities.EntitlementPeriod
import exakt.mobile.shared.domain.promoCodes.entities.Promo
import exakt.mobile.shared.domain.richText.RichTextElement
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.stage.CriteriaForProgression
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Decodes the stand-in backend's content with the app's own serializers and Json settings. */
class ContentDecodingTest {
    /**
     * Built with the app's JsonConfigurer, so decoding here follows the same settings the app
     * decodes with, including the class discriminator the promo test writes as "type".
     */
    private val json = Json(builderAction = JsonConfigurer)
    /**
     * A relative path, resolved against the working directory of the test process.
     */
    private val content = File("stubs/backend/content/en-US")

    /**
     * Decodes as the base Plan type; callers cast to the subclass they expect, so a plan of
     * another kind fails with a ClassCastException rather than an assertion.
     */
    private fun plan(id: String) = json.decodeFromString(Plan.serializer(), File(content, "plans/$id.json").readText())
    /**
     * The exercise list sits in a folder named after the plan, beside the plan's own file.
     */
    private fun exercises(id: String) =
        json.decodeFromString(ListSerializer(Exercise.serializer()), File(content, "plans/$id/exercises.json").readText())

    @Test
    fun planListDecodesEachKindOfPlan() {
        // plans.json holds the lightweight list entries, which are a different type from the full
        // plans decoded by the helpers.
        val plans = json.decodeFromString(ListSerializer(PlanLite.serializer()), File(content, "plans.json").readText())
        // single() fails on zero or on several injury entries, so the list must hold exactly one.
        val injury = plans.filterIsInstance<InjuryLite>().single()
        assertEquals("runners-knee-rehab", injury.trainingPlanId)
        assertTrue(injury.isAvailable)
        // Only the V2 prevention entry is looked for; single fails if there is none or more than
        // one.
        assertTrue(plans.single { it is PreventionLite.V2 }.isAvailable)
    }

    @Test
    fun injuryPlanDecodesStagesActivitiesAndRoutines() {
        // The cast fails if runners-knee decodes as any plan kind other than Injury.
        val injury = plan("runners-knee") as Injury
        // The assertion below needs sortedStages to put each stage after the one its
        // previousStageId names.
        val stages = injury.trainingPlan.sortedStages
        // The first stage points to no predecessor and each later stage points to the one before
        // it.
        assertEquals(listOf(null, "rk-stage-1", "rk-stage-2"), stages.map { it.previousStageId })
        val activities = stages.flatMap { it.activities }
        val workout = activities.filterIsInstance<Activity.Physical.Workout.V1>().first()
        // The routines must cover each level from 1 to maxLevel once and in order; for example,
        // maxLevel 3 must give [1, 2, 3].
        assertEquals((1..workout.maxLevel).toList(), workout.routines.map { it.intensityLevel })
        val runWalk = activities.filterIsInstance<Activity.Physical.SelleBex>().first()
        // The warm-up is a nested object of the routine and must decode with its own id.
        assertEquals("warm-up-run", runWalk.routines.first().warmUp.id)
        val reading = activities.filterIsInstance<Activity.Reading>().first()
        // At least one element of the first section's rich-text body must decode as an unordered
        // list.
        assertTrue(reading.articleSections.first().body.elements.any { it is RichTextElement.ItemList.UnorderedList })
        // Progression criteria are polymorphic too; the first stage must carry a physical-activity
        // one.
        assertTrue(stages.first().criteriaForProgression.any { it is CriteriaForProgression.PhysicalActivityCriteria })
    }

    @Test
    fun preventionPlanDecodesGroupsWithFocusWorkouts() {
        // The cast fails unless the file decodes as the V2 prevention plan.
        val prevention = plan("injury-prevention") as Prevention.V2
        val groups = prevention.trainingPlan.physicalActivityGroups
        // Every Focus value must be used by at least one group; comparing sets ignores order and
        // repeats.
        assertEquals(PhysicalActivityGroup.Focus.entries.toSet(), groups.map { it.focus }.toSet())
        val leg = groups.single { it.focus == PhysicalActivityGroup.Focus.Leg }.activities
            .filterIsInstance<Activity.Physical.Workout.V2>()
        // The first V2 leg workout has no area of focus, and the next ones cover each AreaOfFocus
        // value in declaration order, so a new enum value needs a matching workout in the content.
        assertEquals(listOf(null) + AreaOfFocus.entries, leg.map { it.areaOfFocus })
        // Every routine of every leg workout needs a positive weeksForProgression.
        assertTrue(leg.all { it.routines.all { routine -> routine.weeksForProgression > 0 } })
        assertTrue(prevention.trainingPlan.readingActivities.isNotEmpty())
    }

    @Test
    fun promoDecodesOffersAndEntitlements() {
        val serializer = ListSerializer(Promo.serializer())
        // Each element names its subclass by its serial name in "type"; entitlementPeriod decodes
        // from the enum constant's name.
        val promos = json.decodeFromString(serializer, """[
            {"type":"Promo.Offer","promoCode":"NEWYEAR24","offeringId":"NewYear24Offering"},
            {"type":"Promo.Entitlement","promoCode":"X","userId":"u","entitlementType":"FullAccess","entitlementPeriod":"ONE_MONTH"}]""")
        assertEquals("NewYear24Offering", (promos[0] as Promo.Offer).offeringId)
        assertEquals(EntitlementPeriod.ONE_MONTH, (promos[1] as Promo.Entitlement).entitlementPeriod)
    }

    @Test
    fun durationsPreferTheManualValueAndOtherwiseEstimate() {
        // Index 1 is the second stage, which must hold exactly one SelleBex activity.
        val runWalk = (plan("runners-knee") as Injury).trainingPlan.sortedStages[1].activities
            .filterIsInstance<Activity.Physical.SelleBex>().single()
        val routine = runWalk.routines.first()
        // 5 + 5 walking, 5 + 5 warm-up and cool-down, 6 x (1 + 2) intervals: 38, rounded up to 40.
        val estimated = routine.copy(manualTotalDurationInMin = null)
        // With the manual value cleared, the total comes from the estimate built out of the
        // routine's parts.
        assertEquals(40, estimated.totalDurationInMin)
        // The activity's duration is the longest total among its routines, manual values included.
        assertEquals(runWalk.routines.maxOf { it.totalDurationInMin }, runWalk.durationInMin)
    }

    @Test
    fun exerciseDurationCountsHoldsOrRepetitionsWithRests() {
        // getValue throws if an id is missing; a repeated id would keep only the last exercise.
        val exercises = exercises("runners-knee").associateBy { it.id }
        // Hold 20 s, 3 times, 30 s rest between: 60 + 60.
        assertEquals(120, ExerciseDurationCalculator(exercises.getValue("side-plank"))())
        // Unlike the side plank, the bridge is timed by repetitions: 12 × 3 s = 36 s a set, and
        // only the two gaps between three sets get a rest, so 108 + 90 = 198.
        val bridge = exercises.getValue("glute-bridge")
        // No hold time is what makes the calculator count repetitions for this exercise.
        assertNull(bridge.holdTime)
        // 3 sets of 12 repetitions of 3 s, 45 s rest between sets: 2 x 45 + 3 x 36.
        assertEquals(198, ExerciseDurationCalculator(bridge)())
    }
}
