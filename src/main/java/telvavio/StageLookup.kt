/*
 * Looks up a Stage in the content cache by string id, throwing NotFoundInCacheException if absent
 * and IllegalStateException if the entry is not a Stage.
 */
package telvavio

import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.stage.Stage

object StageLookup : (String) -> Stage {
    override fun invoke(id: String): Stage {
        val currentCache = contentCache<Stage>()
        val value: Any = currentCache.get(id)
            ?: throw NotFoundInCacheException(id, Stage::class.simpleName)
        // The cached entry under this key may be of another type
        if (value !is Stage) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${value::class.simpleName} but we expect ${Stage::class.simpleName}"
            )
        }
        // The is-check above smart-casts value to Stage here.
        return value
    }
}
