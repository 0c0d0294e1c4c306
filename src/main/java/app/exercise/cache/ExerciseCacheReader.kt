/*
 * A function value, visible only inside this module, that maps an id to the Exercise stored in the
 * registry's Exercise cache.
 */
package app.exercise.cache

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.exercise.Exercise

/**
 * The cast to Cache<Any> is unchecked, so the check below is what verifies the stored value's
 * type.
 */
internal val ExerciseCacheReader: (String) -> Exercise = {
    @Suppress("UNCHECKED_CAST")
    val cache = AppSupport.graph.cacheRegistry.caches[Exercise::class] as Cache<Any>
    val value = cache.get(it) ?: throw NotFoundInCacheException(it, Exercise::class.simpleName)
    check(value is Exercise) {
        "Unexpected type in object. It is ${value::class.simpleName} but we expect ${Exercise::class.simpleName}"
    }
    value
}
