/*
 * Builds the screen content once, during construction. It looks up readingId in the activity cache
 * from the app graph, requires the entry to be an Activity.Reading, tracks an analytics event and
 * maps the reading into the ReadingActivityDetailsContent exposed as state. A missing entry or a
 * different activity type throws from the constructor.
 */
package app.syteto

import app.session.AppSupport
import app.reading.ArticleSectionItem
import app.reading.ReadingActivityDetailsContent
import app.reading.jalnoRelKey
import app.cache.Cache
import androidx.lifecycle.ViewModel
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

class JalnoRelViewModel(
    readingId: String
): ViewModel() {
    val state = AppSupport.graph.run {
        @Suppress("UNCHECKED_CAST")
        val cache = cacheRegistry.caches[Activity::class] as Cache<Activity>
        val item = cache.get(readingId)
                ?: throw NotFoundInCacheException(readingId, Activity.Reading::class.simpleName)
        if (item !is Activity.Reading) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + item::class.simpleName +
                        " but we expect " + Activity.Reading::class.simpleName
            )
        }
        val reading: Activity.Reading = item

        // The event is tracked only after both checks pass, so a failed load sends nothing.
        tracker.trackEvent(jalnoRelKey)

        ReadingActivityDetailsContent(
            title = reading.title,
            summary = reading.summary,
            articleSectionItems = reading.articleSections.map {
                ArticleSectionItem(it.title, it.body)
            }
        )
    }
}
