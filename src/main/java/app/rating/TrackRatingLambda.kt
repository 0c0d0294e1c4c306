/*
 * Reports a rating as the platform analytics event "app_rated" through the app graph's tracker,
 * with one numeric "rating" parameter, so a rating of 4 sends rating=4.
 */
package app.rating

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport

class TrackRatingLambda internal constructor() : Function1<Int, Unit> {
    override fun invoke(rating: Int) {
        AppSupport.getGraph().tracker.trackEvent(
            AnalyticsEvent.PlatformEvent(
                "app_rated",
                mapOf(Pair("rating", ParamValue.NumericParamValue(rating)))
            )
        )
    }

    companion object {
        val instance: TrackRatingLambda = TrackRatingLambda()
    }
}
