/*
 * Sends a survey answer as the analytics event marketing_source, carrying the text as its answer
 * parameter.
 */
package app.marketing

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport

object SendMarketingSurveyAnswer : (String) -> Unit {
    override fun invoke(answer: String) {
        // The tracker is read from the app graph on every call and is not kept here.
        with(AppSupport.graph.tracker) {
            trackEvent(
                AnalyticsEvent.PlatformEvent(
                    name = "marketing_source",
                    params = mapOf("answer" to ParamValue.StringParamValue(answer)),
                ),
            )
        }
    }
}
