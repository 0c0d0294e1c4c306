package app.exercisepool

import data.preferences.Preferences
import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport
import kotlinx.serialization.json.Json

/** The preferences key under which the reports of one exercise pool are kept. */
fun exercisePoolReportKey(exercisePoolId: String): String = "exercisePoolReport/$exercisePoolId"

/** The reports of an exercise pool, oldest first: which of its exercises was done on which day. */
suspend fun getAllReportsForExercisePool(exercisePoolId: String, preferences: Preferences): List<ExercisePoolReport> =
    preferences.getString(exercisePoolReportKey(exercisePoolId))
        ?.split("|")
        ?.mapNotNull { Json.decodeJsonOrNull(ExercisePoolReport.serializer(), it) }
        ?: emptyList()

/** Appends [report] to its pool's reports, read through [lookup] and written through [suspendSave]. */
suspend fun persistExercisePoolReport(
    report: ExercisePoolReport,
    suspendSave: suspend (String, String) -> Unit,
    lookup: suspend (String) -> String?,
) {
    val key = exercisePoolReportKey(report.selectedExercise.id.exercisePoolId)
    val newValue = Json.encodeToString(ExercisePoolReport.serializer(), report)
    suspendSave(key, lookup(key)?.let { "$it|$newValue" } ?: newValue)
}
