/*
 * Defines a named user property for the analytics backends, sent to Firebase by default. A name
 * over 24 characters throws. A value over 36 characters is only logged.
 */
package app.analytics.tracking

import app.session.AppSupport
import exakt.mobile.shared.common.tracking.IllegalAnalyticsName
import exakt.mobile.shared.common.tracking.IllegalAnalyticsValue

data class UserProperty(
    val name: String,
    val value: String,
    val platforms: List<AnalyticsProvider> = listOf(AnalyticsProvider.Firebase)
) {

    init {
        if (name.length > 24) {
            throw IllegalAnalyticsName("TAG", name, 24)
        }

        // Unlike event string params, the long value is kept whole, not cut.
        if (value.length > 36) {
            val error = IllegalAnalyticsValue(name, value)
            AppSupport.graph.logger.logError(
                "Analytics",
                "The length of the user_property_value exceeded the max limit: 36",
                error
            )
        }
    }

    override fun toString(): String = "ExaktTag(name=$name, value=$value, platforms=$platforms)"
}
