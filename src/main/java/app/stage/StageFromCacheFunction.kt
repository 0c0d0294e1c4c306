/*
 * Looks up a Stage by ID in the cache that cacheRegistry.caches holds for Stage::class and never
 * returns null: a missing entry throws NotFoundInCacheException, and a value of another type
 * throws IllegalStateException.
 */
package app.stage

import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.stage.Stage

/**
 * Gets a [Stage] from the stage cache.
 */
internal val StageFromCacheFunction: (String) -> Stage = {
    val cached: Any = AppSupport.getGraph()
        .cacheRegistry
        .caches.getValue(Stage::class).get(
            it
        ) ?: throw NotFoundInCacheException(
        it,
        Stage::class.qualifiedName
    )
    if (cached !is Stage) {
        throw IllegalStateException(
            "Unexpected type in object. It is ${cached::class.qualifiedName} but we expect ${Stage::class.qualifiedName}"
        )
    }
    cached
}
