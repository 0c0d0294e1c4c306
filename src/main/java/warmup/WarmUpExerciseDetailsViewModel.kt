/*
 * View model that builds the warm-up details UI state once, at construction, from the exercise
 * held in the shared cache. It looks up the cache registered for Exercise, fetches the entry by
 * id, and maps it into the video URL, title and four content blocks the screen shows. A missing
 * entry, or an entry of another type, throws during construction, so no state is built for it.
 */
package warmup

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import exercise.details2.WarmUpExerciseDetailsContent
import app.exercise.equipment.toBlock
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.exercise.Exercise
import mirizo.toMiriZoBlock as toExerciseHowToBlock
import exercise.display.toSetsBlock
import app.session.AppSupport
import app.exercise.tips.toTipsBlock as toTipsBlockItem

internal class WarmUpExerciseDetailsViewModel(val exerciseId: String) : ViewModel() {
    val uiState =
        mutableStateOf(
            run {
                // Exercises are read from the shared content cache, keyed by class
                val cache = AppSupport.graph.cacheRegistry.caches[Exercise::class] as Cache<*>
                val cached =
                    cache.get(exerciseId)
                        ?: throw NotFoundInCacheException(exerciseId, Exercise::class.simpleName)
                // The untyped cache returns Any, so the type is checked before the
                // Exercise-specific mappings run.
                if (cached !is Exercise) {
                    throw IllegalStateException(
                        "Unexpected type in object. It is ${cached::class.simpleName} but we expect ${Exercise::class.simpleName}",
                    )
                }
                WarmUpExerciseDetailsContent(
                    videoUrl =
                        cached.media?.url,
                    title = cached.title,
                    setsBlockItem =
                        cached
                            .toSetsBlock(),
                    howToItem =
                        cached
                            .toExerciseHowToBlock(),
                    equipmentBlockItem =
                        cached
                            .toBlock(),
                    tipsBlockItem =
                        cached.toTipsBlockItem(),
                )
            },
        )
}
