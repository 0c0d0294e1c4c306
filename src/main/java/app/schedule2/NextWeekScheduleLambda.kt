/*
 * Loads a week's schedule by number, getting or generating it with the first-generation trigger.
 */
package app.schedule2

import app.schedule2.StageChangeTrigger.FIRST_GENERATION

internal val NextWeekScheduleLambda: suspend (weekNumber: Int) -> WeekSchedule2 = {
    getOrGenerateCurrentWeekSchedule(
        weekNumber = it,
        trigger = FIRST_GENERATION,
    )
}
