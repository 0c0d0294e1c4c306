/*
 * Builds the cool-down screen content once from a cached routine. It parses the id, looks the
 * routine up in the routine cache and loads one exercise per cool-down pool. It then maps
 * everything into a CoolDownContent held as Compose state.
 */
package app.coolDown

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.cache.Cache
import app.content.cooldown.CoolDownContent
import equipment.toEquipmentSummaryItem as toEquipmentSummary
import app.exercise.cache.ExerciseCacheLoader
import localization.LocalizedStringsProvider
import app.presentation.content.ExerciseItemMapper
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.richText.toPlainText
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.parseRoutineId

/**
 * State is built once, in init. The constructor throws if the routine is missing from the cache or
 * is not a SelleBexRoutine.
 */
class CoolDownViewModel(
    routineId: String,
) : ViewModel() {
    /**
     * Exposed as Compose state, which CoolDownScreen reads during composition.
     */
    val state: MutableState<CoolDownContent>

    init {
        // The id string is parsed first and then turned into the key used for the cache lookup.
        val parsedId = routineId.parseRoutineId()
        @Suppress("UNCHECKED_CAST")
        val cache = AppSupport.getGraph().cacheRegistry.caches[Routine::class] as Cache<Routine>
        val key = parsedId.toKey()
        val routine = cache.get(key)
            ?: throw NotFoundInCacheException(key, Routine.SelleBexRoutine::class.simpleName)
        // coolDown exists only on SelleBexRoutine; after this throw the routine is smart-cast to
        // that type.
        if (routine !is Routine.SelleBexRoutine) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + routine::class.simpleName +
                    " but we expect " + Routine.SelleBexRoutine::class.simpleName
            )
        }
        val coolDown = routine.coolDown
        // Only the first exercise of each pool is used, so a cool-down with three pools yields
        // three exercises in pool order.
        val exerciseIds = coolDown.exercisePools.map { it.exercises.first() }
        // Each id is passed to ExerciseCacheLoader, which turns it into the loaded exercise.
        val coolDownExercises = exerciseIds.map(ExerciseCacheLoader)

        // Duration joins the duration summary and the localized minutes word with a single space.
        // The same loaded exercises feed both the exercise items and the equipment summary.
        state = mutableStateOf(
            CoolDownContent(
                title = LocalizedStringsProvider.get().generic.coolDown,
                duration = "${coolDown.durationSummary} ${LocalizedStringsProvider.get().generic.minutes}",
                description = coolDown.description.toPlainText(),
                exerciseItems = ExerciseItemMapper.toExerciseItems(ArrayList(coolDownExercises)),
                equipmentSummaryItem = coolDownExercises.toEquipmentSummary(),
            )
        )
    }
}
