/*
 * Warms the in-memory caches for one plan. Three independent fetches run concurrently on the IO
 * dispatcher, and the results are written into the context's caches only after all three finish.
 * The selected plan is then cached level by level: training plan, groups or stages, physical and
 * reading activities, routines, and the warm-ups and cool-downs of SelleBex routines. Loading the
 * selected exercises comes last.
 */
package app.loadcontent

import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the lite plan list, the plan's exercises and the selected plan in parallel,
 * puts them and the content of the selected plan into the caches, then loads the
 * selected exercises.
 */
suspend fun loadPlansLiteAndSelectedPlan(
    loaders: LoadContentContext,
    planId: String,
) = coroutineScope {
    // All awaits come before the first cache write, and coroutineScope cancels the sibling fetches
    // if one fails. A failure therefore leaves every cache untouched and propagates to the caller.
    val plansLiteDeferred = async(Dispatchers.IO) { loaders.fetchPlansLite() }
    val exercisesDeferred = async(Dispatchers.IO) { loaders.fetchPlanExercises(planId) }
    val selectedPlanDeferred = async(Dispatchers.IO) { loaders.fetchPlan(planId) }

    val plansLite = plansLiteDeferred.await()
    val planExercises = exercisesDeferred.await()
    val selectedPlan = selectedPlanDeferred.await()

    plansLite.forEach { loaders.planLiteCache.put(it, it.id) }

    planExercises.forEach { loaders.exerciseCache.put(it, it.id) }

    loaders.planCache.put(selectedPlan, selectedPlan.id)

    loaders.trainingPlanCache.put(selectedPlan.trainingPlan, selectedPlan.trainingPlan.id)

    when (val trainingPlan = selectedPlan.trainingPlan) {
        is TrainingPlan.Prevention -> trainingPlan.physicalActivityGroups.forEach {
            loaders.physicalActivityGroupCache.put(it, it.id)
        }
        is TrainingPlan.Rehab -> trainingPlan.sortedStages.forEach {
            loaders.stageCache.put(it, it.id)
        }
    }

    val physicalActivities = mutableListOf<Activity.Physical>()
    // Prevention groups hold only physical activities, so they are copied whole. Rehab stages mix
    // activity kinds, so the physical ones are filtered out of the flattened stage list.
    when (val trainingPlan = selectedPlan.trainingPlan) {
        is TrainingPlan.Prevention -> {
            trainingPlan.physicalActivityGroups.forEach { group ->
                physicalActivities.addAll(group.activities)
            }
        }
        is TrainingPlan.Rehab -> {
            val allActivities = mutableListOf<Activity>()
            trainingPlan.sortedStages.forEach { stage ->
                allActivities.addAll(stage.activities)
            }
            allActivities.filterIsInstance<Activity.Physical>().forEach {
                physicalActivities.add(it)
            }
        }
    }

    physicalActivities.forEach { loaders.activityCache.put(it, it.id) }

    // Prevention keeps its readings in a separate list, while Rehab readings are picked again from
    // the stage activities. Both kinds go into activityCache.
    val readingActivities: List<Activity.Reading> = when (val trainingPlan = selectedPlan.trainingPlan) {
        is TrainingPlan.Prevention -> trainingPlan.readingActivities
        is TrainingPlan.Rehab -> buildList<Activity> {
            trainingPlan.sortedStages.forEach { stage -> addAll(stage.activities) }
        }.filterIsInstance<Activity.Reading>()
    }

    readingActivities.forEach { loaders.activityCache.put(it, it.id) }

    val routines = mutableListOf<Routine>()
    // Routines are gathered from physical activities alone, so reading activities contribute none.
    physicalActivities.forEach { routines.addAll(it.routines) }
    // Routines are keyed by id.toKey(), unlike the other caches here.
    routines.forEach { loaders.routineCache.put(it, it.id.toKey()) }

    // warm ups and cool downs
    val selleBexRoutines = routines.filterIsInstance<Routine.SelleBexRoutine>()
    selleBexRoutines.map { it.warmUp }.forEach { loaders.warmUpCache.put(it, it.id) }
    selleBexRoutines.map { it.coolDown }.forEach { loaders.coolDownCache.put(it, it.id) }

    loaders.loadSelectedExercises()
}
