/*
 * Bundles the inputs for loading content: suspend functions that find the selected plan id, fetch
 * plan summaries, a full plan and its exercises, and load selected exercises, plus one content
 * cache per content type. Each can be replaced through the constructor; the defaults that use the
 * backend build a fresh one on every call, and constructing a context empties all ten caches.
 */
package app.loadcontent

import app.backend.fetchAllPlans
import app.backend.fetchPlan
import app.backend.fetchPlanExercises
import app.cache.Cache
import app.plan3.getSelectedPlanId
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.selleBexRoutine.CoolDown
import exakt.mobile.shared.domain.routines.selleBexRoutine.WarmUp
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

/**
 * As a data class, copy can swap a single dependency, but every constructor call, copy included,
 * runs the init block and clears the caches again.
 */
data class LoadContentContext(
    val getSelectedPlan: suspend () -> String? = { getSelectedPlanId() },
    val fetchPlansLite: suspend () -> List<PlanLite> = { fetchAllPlans(backend) },
    val fetchPlan: suspend (String) -> Plan = { planId -> fetchPlan(backend, planId) },
    val fetchPlanExercises: suspend (String) -> List<Exercise> = { planId ->
        fetchPlanExercises(
            backend,
            planId
        )
    },
    val loadSelectedExercises: suspend () -> Unit = { app.loadcontent.loadSelectedExercises(LoadSelectedExercises()) },
    val planLiteCache: Cache<PlanLite> = contentCache<PlanLite>(),
    val planCache: Cache<Plan> = contentCache<Plan>(),
    val trainingPlanCache: Cache<TrainingPlan> = contentCache<TrainingPlan>(),
    val stageCache: Cache<Stage> = contentCache<Stage>(),
    val physicalActivityGroupCache: Cache<PhysicalActivityGroup> = contentCache<PhysicalActivityGroup>(),
    val activityCache: Cache<Activity> = contentCache<Activity>(),
    val routineCache: Cache<Routine> = contentCache<Routine>(),
    val warmUpCache: Cache<WarmUp> = contentCache<WarmUp>(),
    val coolDownCache: Cache<CoolDown> = contentCache<CoolDown>(),
    val exerciseCache: Cache<Exercise> = contentCache<Exercise>()) {
    // Caches passed in by the caller are emptied too, so pre-filled caches cannot be used to seed
    // a load.
    init {
        // Every new context starts from empty content caches
        planLiteCache.clear()
        planCache.clear()
        trainingPlanCache.clear()
        stageCache.clear()
        physicalActivityGroupCache.clear()
        activityCache.clear()
        routineCache.clear()
        warmUpCache.clear()
        coolDownCache.clear()
        exerciseCache.clear()
    }
}
