package app.stage

import app.schedule2.StageChangeTrigger
import app.schedule2.regenerateFutureDaySchedules
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate

/** Starts a stage on [date]: its Start action is stored. */
class StartStageAndRegenerateScheduleStageChange(private val date: LocalDate) : suspend (String) -> Unit {
    override suspend fun invoke(stageId: String) = startStage(date, stageId)
}

/** Regenerates the current and the next week's schedules from the stage now started. */
class StartStageAndRegenerateScheduleRegenerate : suspend () -> Unit {
    override suspend fun invoke() = regenerateFutureDaySchedules(StageChangeTrigger.MANUALLY_REGENERATED)
}

/**
 * Moving the plan to a stage: the stage starts, then the weeks ahead are made anew for it. (The
 * same steps stand in exakt/mobile/schedule/AppUtils.kt, left out of the build among shrunk
 * library code.)
 */
object StageStart {
    suspend fun runForDate(stage: String, date: LocalDate = AppSupport.getGraph().dateProvider.today()) {
        StartStageAndRegenerateScheduleStageChange(date)(stage)
        StartStageAndRegenerateScheduleRegenerate()()
    }
}
