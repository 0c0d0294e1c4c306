/*
 * Rebuilds the trial from the stored start date: the duration comes from the passed function, the
 * last day is derived from it, and isActive compares that day with today. getPersistedTrial takes
 * these inputs from the app graph.
 */
package app.trial

import app.date.DateFormatter
import app.session.AppSupport
import app.common.plusDays
import data.preferences.Preferences
import exakt.mobile.shared.domain.date.LocalDate

suspend fun loadPersistedTrial(
    prefs: Preferences,
    todayDate: LocalDate,
    getTrialDurationDays: suspend () -> Int,
): Trial? {
    // A missing start date means no trial has begun, so null is returned before any duration
    // lookup.
    val startDateString = prefs.getString("start_trial_date") ?: return null
    val start = DateFormatter.parse(startDateString)
    // The start day counts as the first day of the trial
    val expirationDate = start.plusDays(getTrialDurationDays() - 1)
    // For a 14-day duration starting on the 1st, expiration is the 14th, and the trial stays
    // active unless isBefore puts the 14th before today.
    val isValid = !DateFormatter.isBefore(expirationDate, todayDate)
    return Trial(start, expirationDate, isValid)
}

suspend fun getPersistedTrial(): Trial? {
    val getTrialDurationDays: suspend () -> Int = { getTrialDurationDays() }
    return loadPersistedTrial(
        prefs = AppSupport.getGraph().preferences,
        todayDate = AppSupport.getGraph().dateProvider.today(),
        getTrialDurationDays = getTrialDurationDays,
    )
}
