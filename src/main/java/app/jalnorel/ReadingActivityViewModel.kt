/*
 * Marks a cached reading activity as completed today. It builds a report from the date provider,
 * confirms the cache holds a Reading under that id, logs a completion analytics event and posts
 * the report. It then asks the parent view model to emit a refresh event. Every failure propagates
 * to the caller, and a throw anywhere in the block skips the refresh.
 */
package app.jalnorel

import androidx.lifecycle.ViewModel
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.cache.Cache
import app.date.DateFormatter
import app.session.AppSupport.Companion.getGraph
import app.reading.postReadingActivityReport
import app.startup2.MainActivityViewModel
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.report.ActivityReport

class ReadingActivityViewModel(
    val readingId: String,
    private val parentViewModel: MainActivityViewModel,
) : ViewModel() {
    private val markAsReadBlock: suspend () -> Unit = {
        val localDate = getGraph().dateProvider.today()
        val readingActivityReport = ActivityReport.ReadingActivityReport(
            id = readingId,
            completionDate = localDate,
            creationTimestamp = getGraph().dateProvider.now()
        )
        @Suppress("UNCHECKED_CAST")
        val cache = getGraph().cacheRegistry.caches[Activity::class] as Cache<Activity>
        val obj = cache.get(readingActivityReport.id)
        if (obj == null) {
            // A missing entry stops the block before any tracking or posting, so nothing is
            // reported for an id the cache does not hold.
            throw NotFoundInCacheException(readingActivityReport.id, Activity.Reading::class.qualifiedName)
        }
        if (obj !is Activity.Reading) {
            // An entry of any other Activity subtype is rejected, so the analytics event and the
            // post only ever see Reading activities.
            throw IllegalStateException("Unexpected type in object. It is ${obj::class.qualifiedName} but we expect ${Activity.Reading::class.qualifiedName}")
        }
        getGraph().tracker.trackEvent(
            event = AnalyticsEvent.PlatformEvent(
                name = "complete_activity",
                params = mapOf(
                    "activity_id" to ParamValue.StringParamValue(obj.id),
                    "completed_date" to ParamValue.StringParamValue(DateFormatter.format(readingActivityReport.completionDate)),
                    "activity_type" to ParamValue.StringParamValue("reading")
                )
            )
        )
        postReadingActivityReport(readingActivityReport)

    }

    suspend fun markAsRead() {
        markAsReadBlock()
        parentViewModel.emitRefreshEvent()
    }
}
