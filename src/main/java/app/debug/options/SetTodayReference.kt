/*
 * Overrides the app's today date and records it under the today_date custom key. It then clears
 * the cached SelectedExercise entries and reloads them once the override is in place.
 */
package app.debug.options

import app.cache.Cache
import app.loadcontent.LoadSelectedExercises
import app.loadcontent.loadSelectedExercises
import app.session.AppSupport
import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExercise

internal class SetTodayReference(
    private val resourceResolver: Any
) { suspend operator fun invoke(date: LocalDate) { val d = AppSupport.getGraph(); val crash = AppSupport.getGraph().getApplicationComponent(); d.localDateProvider.todayOverride = date; crash.setCustomKey("today_date", DateFormatter.format(date)); val sd = AppSupport.getGraph().getRetrofit(); (sd.loaded[SelectedExercise::class] as Cache<SelectedExercise>).clear(); loadSelectedExercises(LoadSelectedExercises()) }
}
