/*
 * Builds the details content once, when the view model is created, from an Exercise looked up by
 * id in the app-wide cache registry. A missing entry throws NotFoundInCacheException, and an entry
 * of another type throws IllegalStateException. Both are thrown from the constructor, so the
 * screen never gets partial content. The content maps the exercise's video, name and four
 * converted blocks.
 */
package app.cooldown

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import exercise.details.CoolDownExerciseDetailsContent
import exercise.display.toSetsBlock
import app.exercise.equipment.toBlock
import app.exercise.tips.toTipsBlock
import app.session.AppSupport
import app.cache.Cache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.exercise.Exercise
import mirizo.toMiriZoBlock

class CoolDownExerciseDetailsViewModel(
    val exerciseId: String
) : ViewModel() {

    val state: MutableState<CoolDownExerciseDetailsContent> = mutableStateOf(
        run {
            val caches = AppSupport.getGraph().cacheRegistry.caches
            // If the registry holds no Exercise cache, the cast throws before the lookup runs.
            val cached = (caches[Exercise::class] as Cache<*>).get(exerciseId)
                ?: throw NotFoundInCacheException(exerciseId, Exercise::class.simpleName)

            if (cached !is Exercise) {
                throw IllegalStateException(
                    "Unexpected type in object. It is " + cached::class.simpleName +
                        " but we expect " + Exercise::class.simpleName
                )
            }
            val exercise = cached
            CoolDownExerciseDetailsContent(
                videoUrl = exercise.media?.videoUrl,
                title = exercise.name,
                setsBlockItem = exercise.toSetsBlock(),
                howToItem = exercise.toMiriZoBlock(),
                equipmentBlockItem = exercise.toBlock(),
                tipsBlockItem = toTipsBlock(exercise)
            )
        }
    )
}
