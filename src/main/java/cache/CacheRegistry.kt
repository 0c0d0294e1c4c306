/*
 * Holds one MapCache per domain type, keyed by that type's KClass, so a caller finds the cache for
 * a class by looking it up. The map is built and filled with fourteen entries each time a
 * CacheRegistry is created. cacheMap, contentCache and loaded return that same map object, so a
 * change made through one of them shows through all of them. mobility is the Routine entry,
 * fetched with getValue, which throws if that key has been removed.
 */
package cache

import app.cache.Cache
import app.cache.MapCache
import app.schedule2.WeekSchedule2
import exakt.mobile.schedule.TortaLin2
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.selleBexRoutine.CoolDown
import exakt.mobile.shared.domain.routines.selleBexRoutine.WarmUp
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import kotlin.reflect.KClass

class CacheRegistry {
    /**
     * Values are typed Cache<*>, so a caller must cast a looked-up cache back to Cache<T>. In
     * every entry here, the key class matches the cache's element type.
     */
    val caches: HashMap<KClass<*>, Cache<*>> = hashMapOf(
        Exercise::class to MapCache<Exercise>(),
        Plan::class to MapCache<Plan>(),
        PlanLite::class to MapCache<PlanLite>(),
        TrainingPlan::class to MapCache<TrainingPlan>(),
        Stage::class to MapCache<Stage>(),
        PhysicalActivityGroup::class to MapCache<PhysicalActivityGroup>(),
        Activity::class to MapCache<Activity>(),
        Routine::class to MapCache<Routine>(),
        WarmUp::class to MapCache<WarmUp>(),
        CoolDown::class to MapCache<CoolDown>(),
        WeekSchedule2::class to MapCache<WeekSchedule2>(),
        TortaLin2::class to MapCache<TortaLin2>(),
        SelectedExercise::class to MapCache<SelectedExercise>(),
        LorraDor::class to MapCache<LorraDor>()
    )

    /** The same caches, under the names some callers read them by. */
    val cacheMap: HashMap<KClass<*>, Cache<*>> get() = caches
    val contentCache: HashMap<KClass<*>, Cache<*>> get() = caches

    /** [caches], under the name the debug options give it. */
    val loaded: HashMap<KClass<*>, Cache<*>> get() = caches

    /** The routines' cache, where the mobility routines are kept too. */
    val mobility: Cache<*> get() = caches.getValue(Routine::class)
}
