/*
 * Checks how selneTro picks one exercise for each pool of a workout routine, given a lookup from
 * pool id to the reports of exercises done from that pool. The routine is the second routine of
 * the first workout in the first stage of the runners-knee plan. firstPick answers with reports
 * only for that routine's first pool and returns the exercise chosen for it.
 */
package app.selnetro

import app.graph.JsonConfigurer
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SelneTroTest {
    // Level 2 of the knee strength workout: its first pool offers two alternatives.
    private val routine = (Json(builderAction = JsonConfigurer)
        .decodeFromString(Plan.serializer(), File("stubs/backend/content/en-US/plans/runners-knee.json").readText()) as Injury)
        .trainingPlan.sortedStages.first().activities
        .filterIsInstance<exakt.mobile.shared.domain.activities.Activity.Physical.Workout.V1>().first()
        .routines[1] as Routine.WorkoutRoutine
    private val pool = routine.exercisePools.first()

    /**
     * A report that exerciseId was done from the first pool on the given day of the month.
     */
    private fun done(exerciseId: String, day: Int) =
        ExercisePoolReport(LocalDate(2024, 1, day), SelectedExercise(SelectedExerciseId(routine.id, pool.id), exerciseId))

    private fun firstPick(vararg reports: ExercisePoolReport) = runBlocking {
        selneTro(routine) { id -> if (id == pool.id) reports.toList() else emptyList() }.first().exerciseId
    }

    @Test
    fun eachPoolPicksTheExerciseDoneLeastRecently() {
        assertEquals(listOf("glute-bridge", "single-leg-glute-bridge"), pool.exercises)
        // An exercise never reported beats one done on day 2; when both were done, the one with
        // the earlier day is picked, as the next two lines show both ways.
        assertEquals("single-leg-glute-bridge", firstPick(done("glute-bridge", 2)))
        assertEquals("single-leg-glute-bridge", firstPick(done("glute-bridge", 3), done("single-leg-glute-bridge", 2)))
        assertEquals("glute-bridge", firstPick(done("glute-bridge", 2), done("single-leg-glute-bridge", 3)))
    }

    @Test
    fun oneExerciseIsPickedPerPoolInPoolOrder() = runBlocking {
        val picks = selneTro(routine) { emptyList() }
        assertEquals(routine.exercisePools.map { it.id }, picks.map { it.id.exercisePoolId })
        // Every pick has an exercise and no two pools receive the same one.
        assertEquals(picks.size, picks.mapNotNull { it.exerciseId }.toSet().size)
    }
}
