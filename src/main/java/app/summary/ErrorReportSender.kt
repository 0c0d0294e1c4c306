/*
 * Acts as a task continuation, a result listener and a feature-gate callback. After a passing gate
 * check and the enabled and restriction checks, it reads report files into records, drops
 * incomplete ones, sorts the rest and submits them as a JSON array.
 */
package app.summary

import androidx.compose.animation.core.s_2
import app.callbacks.PendingAction
import app.config.AppEventsCore
import app.features.FeatureGate
import app.features.FeatureUtils
import app.reports.ReportFileFilter
import app.reports.ReportRecord
import app.reports.ReportSubmitCallback
import app.reports.ReportTimestampComparator
import app.tasks.PendingTask
import app.tasks.ResultListener
import app.tasks.TaskContinuation
import app.tasks.TaskResults
import java.io.File
import org.json.JSONArray

class ErrorReportSender : TaskContinuation,
    ResultListener, FeatureGate.Callback {

    /**
     * Ignores the error and always yields an already completed task with a null result.
     */
    override fun then(error: Any?): PendingTask {
        return TaskResults.completed(null)
    }

    override fun onResult(task: Any?) {
        (task as PendingAction).execute()
    }

    override fun onCompleted(result: Boolean) {
        // Sends up to 1000 stored error reports once the feature check has passed.
        if (!result) return
        if (!AppEventsCore.isEnabled()) return
        if (FeatureUtils.isRestricted()) return
        val dir = s_2.h()
        // A null directory gives no files, so an empty array is still submitted.
        val paths: Array<File> = if (dir == null) arrayOf() else dir.listFiles(ReportFileFilter())
        val validReports = paths.toList().map { file ->
            ReportRecord().apply {
                fileName = file.name
                val f = s_2.l(file.name)
                if (f != null) {
                    timestamp = f.optLong("timestamp", 0L)
                    // With a null fallback, optString leaves the message null when the key is
                    // absent, so the filter below drops that file.
                    errorMessage = f.optString("error_message", null)
                }
            }
        }.filter { it.errorMessage != null && it.timestamp != null }
            .sortedWith(ReportTimestampComparator())

        val array = JSONArray()
        for (i in validReports.indices) {
            // Index 1000 is the first one skipped, so at most 1000 sorted records enter the array,
            // while the callback still receives the full list.
            if (i >= 1000) break
            array.put(validReports[i])
        }
        s_2.m("error_reports", array, ReportSubmitCallback(validReports))
    }
}
