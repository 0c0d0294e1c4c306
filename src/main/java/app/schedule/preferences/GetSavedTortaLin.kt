/*
 * Gets the schedule from cache key "TortaLin", or else rebuilds it from persisted data.
 */
package app.schedule.preferences

import app.cache.Cache
import exakt.mobile.schedule.DayPreference
import exakt.mobile.schedule.TortaLin
import exakt.mobile.shared.data.tortaLin.TortaLinPersisted

/**
 * A null load result or null tortaLin gives null, and each day-to-slot entry becomes one
 * DayPreference.
 */
suspend fun getSavedTortaLin(
    cache: Cache<TortaLin>,
    load: suspend () -> TortaLinPersisted?,
): TortaLin? = cache["TortaLin"] ?: load()?.tortaLin?.toList()?.map { (day, workoutSummary) ->

    DayPreference(
        weekDay = day,
        selectedTimeSlot = workoutSummary,
    )
}?.let(::TortaLin)
