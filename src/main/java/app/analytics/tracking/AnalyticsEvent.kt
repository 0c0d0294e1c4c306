/*
 * Defines the events sent to analytics backends and checks each one as it is built. A name over 39
 * characters, more than 25 params or a param key over 39 characters throws. A string value over 99
 * characters is logged and cut to 99. The checked params are kept in their original order. The
 * platforms list decides which backends GlobalTracker.trackEvent hands the event to.
 */
package app.analytics.tracking

import app.session.AppSupport
import exakt.mobile.shared.common.tracking.IllegalAnalyticsName
import exakt.mobile.shared.common.tracking.IllegalEventParamName
import exakt.mobile.shared.common.tracking.IllegalEventParamValue
import exakt.mobile.shared.common.tracking.TooManyParams

sealed class AnalyticsEvent(
    val name: String,
    params: Map<String, ParamValue>,
    val platforms: List<AnalyticsProvider>
) {
    val params: Map<String, ParamValue>

    init {
        // The check applies to the final name, so a TechEvent's "tech_" prefix counts: a
        // 36-character name becomes 41 characters and throws.
        if (name.length > 39) {
            throw IllegalAnalyticsName("EVENT", name, 39)
        }

        // The count is taken before any value is changed, so 26 params throw even if all are
        // short.
        if (params.size > 25) {
            throw TooManyParams(name, params.size)
        }

        // The linked map keeps the callers' insertion order in the stored params.
        val convertedParams = linkedMapOf<String, ParamValue>()
        for (param in params) {
            if (param.key.length > 39)
                throw IllegalEventParamName(name, param.key)

            val value = param.value
            // Only string values are length-checked; a NumericParamValue of any size passes
            // unchanged.
            if (value is ParamValue.StringParamValue && value.value.length > 99) {
                val error = IllegalEventParamValue(name, param.key, value.value)
                AppSupport.graph.logger.logError(
                    "Analytics",
                    "The length of the param_value exceeded the max limit: 99",
                    error
                )
                // The value is logged rather than thrown, then cut to its first 99 characters: a
                // 120-character value keeps characters 0 to 98.
                convertedParams[param.key] = ParamValue.StringParamValue(value.value.substring(0, 99))
            } else
                convertedParams[param.key] = param.value
        }
        this.params = convertedParams
    }

    /**
     * Goes to Firebase unless other platforms are given.
     */
    class PlatformEvent(
        name: String,
        params: Map<String, ParamValue> = emptyMap(),
        trackingPlatforms: List<AnalyticsProvider> = listOf(AnalyticsProvider.Firebase)
    ) : AnalyticsEvent(name, params, trackingPlatforms) {
        /** The form some callers write: the name, a mask left from defaulted arguments, and the params. */
        constructor(name: String, defaultsMask: Int, params: Map<String, ParamValue>) : this(name, params)

        /** The form the level screens write: the name, the event's category, and the params. */
        constructor(name: String, @Suppress("UNUSED_PARAMETER") category: Category, params: Map<String, ParamValue>) : this(name, params)

        /** What kind of use an event tells of. */
        enum class Category { PRODUCT_ENGAGEMENT }
    }

    /**
     * Always prefixed with "tech_" and sent to Firebase only.
     */
    class TechEvent(
        name: String,
        params: Map<String, ParamValue> = emptyMap()
    ) : AnalyticsEvent("tech_$name", params, listOf(AnalyticsProvider.Firebase))
}
