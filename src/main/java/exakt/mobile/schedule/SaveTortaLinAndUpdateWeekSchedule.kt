/*
 * Stores the preferences as a TortaLin first, and only then awaits the week update.
 */
package exakt.mobile.schedule

import app.schedule.storage.setTortaLin

suspend fun saveTortaLinAndUpdateWeekSchedule(preferences: List<DayPreference>, updateWeekAsync: suspend () -> Unit) {
    setTortaLin(TortaLin(preferences))
    updateWeekAsync()
}
