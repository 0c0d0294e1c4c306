/*
 * Looks up a Stage in the content cache by id. It throws NotFoundInCacheException when nothing is
 * cached for that id, and IllegalStateException when the cached object is not a Stage.
 */
package stage

import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.stage.Stage

object StageByIdFunction : (StageId) -> Stage {
    override fun invoke(stageId: StageId): Stage {
        val cachedStage: Any = contentCache<Stage>().get(stageId)
            ?: throw NotFoundInCacheException(stageId, Stage::class.simpleName)
        if (cachedStage !is Stage) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${cachedStage::class.simpleName} but we expect ${Stage::class.simpleName}"
            )
        }
        return cachedStage
    }
}
