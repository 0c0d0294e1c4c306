package exakt.mobile.shared.domain.activities

import activitykey.toActivityKey
import activityreport.getAllReportsForActivity
import app.home.moreworkouts.currentStageCoroutine as getCurrentStage
import calendar.isSameDay
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan

/**
 * Pinned readings are all returned when they should be shown on [date];
 * of the unpinned ones only the first that should be shown is returned.
 */
internal suspend fun getVisibleReadings(
    date: LocalDate,
    trainingPlan: TrainingPlan
): List<Activity.Reading> {
    // The stage lookup only happens for rehab plans. Prevention plans never call getCurrentStage.
    val scopedReadings = trainingPlan.getReadingActivities { getCurrentStage() }

    val pinnedVisible = scopedReadings
        .filter { it.isPinned }
        .sortedBy { it.position }
        .filter { shouldShow(it, date) }

    // Only the first unpinned reading in comparator order that passes shouldShow is kept. A
    // reading completed on another day is skipped and the next one takes its place.
    val unpinnedVisible = scopedReadings
        .filter { !it.isPinned }
        .sortedBy { it.position }
        .firstOrNull { shouldShow(it, date) }

    // Pinned readings come first, then at most one unpinned reading.
    return pinnedVisible + listOfNotNull(unpinnedVisible)
}

/**
 * Rehab plans take their reading activities from the current stage,
 * prevention plans carry them directly.
 */
suspend fun TrainingPlan.getReadingActivities(getStage: suspend () -> Stage): List<Activity.Reading> {
    return when (this) {
        is TrainingPlan.Rehab -> {
            val stage = getStage()
            stage.activities.filterIsInstance<Activity.Reading>()
        }

        is TrainingPlan.Prevention -> readingActivities
    }
}

suspend fun shouldShow(
    exercise: Activity.Reading,
    date: LocalDate,
    getReportsFn: suspend (String) -> List<ActivityReport> = { id ->
        val reports = getAllReportsForActivity(id.toActivityKey())
        if (reports !is List<*>) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + reports::class.simpleName +
                    " but we expect " + List::class.simpleName
            )
        }
        reports as List<ActivityReport>
    }
): Boolean {
    val reports = getReportsFn(exercise.id)
    // Only the first report is checked, so the order of the returned list decides which completion
    // date counts.
    val completionDate = reports.firstOrNull()?.completionDate
    // Shown when never completed, or when completed on the given date
    return completionDate == null || date.isSameDay(completionDate)
}
