/*
 * Builds the warm-up screen content for one routine once, while the view model is being
 * constructed, and exposes it as Compose state. It parses the routine id, reads the routine from
 * the app-wide cache registry, and rejects anything other than a SelleBexRoutine. From the warm-up
 * it takes the first exercise of each pool and loads those exercises. It then maps them into
 * exercise list items and an equipment summary, next to the localized title and duration texts.
 * Any failure throws from the constructor, so no state is ever created in that case.
 */
package app.warmup

import app.exercise.cache.ExerciseCacheLoader
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.session.AppSupport
import app.cache.Cache
import app.presentation.content.ExerciseItemMapper
import localization.LocalizedStringsProvider
import equipment.toEquipmentSummaryItem
import warmup2.WarmUpContent
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.richText.RichTextElement
import exakt.mobile.shared.domain.richText.toPlainText
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.routines.parseRoutineId

class SelleBexViewModel(routineId: String) : ViewModel() {

    val state = mutableStateOf(run {
        val id: RoutineId = parseRoutineId(routineId)
        // Routines are kept in a cache registered under the Routine class
        val caches = AppSupport.getGraph().cacheRegistry.caches
        val cache = caches[Routine::class] as Cache<Routine>
        val key = id.toKey()
        // If the key is missing, this throws NotFoundInCacheException naming the expected type, so
        // state is never built from an absent routine.
        val routine = cache.get(key)
            ?: throw NotFoundInCacheException(key, Routine.SelleBexRoutine::class.simpleName)
        // The cache holds every Routine subtype; only SelleBexRoutine has warmUp, so other types
        // fail here.
        if (routine !is Routine.SelleBexRoutine) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${routine::class.simpleName} but we expect ${Routine.SelleBexRoutine::class.simpleName}"
            )
        }
        val warmUp = routine.warmUp

        // Each pool must hold at least one exercise, because first() throws on an empty pool. Pool
        // order is kept, so three pools give three exercises in that order.
        val exercises = warmUp.exercisePools.map { it.exercises.first() }.map(ExerciseCacheLoader)
        // referenceText keeps only the last Hint of the description; with none it is left empty.
        WarmUpContent(
            title = LocalizedStringsProvider.get().generic.warmUp,
            duration = "${warmUp.durationSummary} ${LocalizedStringsProvider.get().generic.minutes}",
            description = warmUp.description.toPlainText(),
            info = warmUp.description.elements.filterIsInstance<RichTextElement.Hint>().let { RichTextDocument(listOfNotNull(it.lastOrNull())) },
            exerciseItems = ExerciseItemMapper.toExerciseItems(ArrayList(exercises)),
            equipmentSummaryItem = exercises.toEquipmentSummaryItem()
        )
    })
}
