/*
 * Shared helpers: a list overlap test, a JSON decode that returns null instead of throwing and
 * reports failures, and a blank string check.
 */
package exakt.common

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Removing other's elements changes this list only if the two share an element. For example,
 * [1,2].containsAny([3]) is false because the minus result still equals [1,2].
 */
fun <T> List<T>.containsAny(other: List<T>): Boolean = this != this.minus(other.toSet())

fun <T> Json.decodeJsonOrNull(deserializer: KSerializer<T>, string: String) : T? {
    return try {
        decodeFromString(deserializer, string)
    } catch (e: Exception) {
        // Blank input only logs a warning; it is neither logged as an error nor tracked.
        if (string.isBlankOrEmpty()) {
            AppSupport.graph.logger.logWarning("DecodeJsonError", "The string is empty!", null)
        } else {
            AppSupport.graph.logger.logError("DecodeJsonError", "Error decoding $string", e)

            // The failing string is reported in chunks, one event parameter per chunk
            val eventName = "failed_decode_from_persistence"
            // With chunks of 98, a 200 character string gives keys string0, string1 and string2,
            // holding 98, 98 and 4 characters.
            val params = string.chunked(MAX_STRING_LENGTH).mapIndexed { index, piece ->
                "string".plus(index) to ParamValue.StringParamValue(piece)
            }.toMap()

            AnalyticsEvent.TechEvent(eventName, params = params).let {
                AppSupport.graph.tracker.trackEvent(it)
            }
        }
        return null
    }
}

fun String.isBlankOrEmpty(): Boolean {
    return if (this.isBlank() || this.isEmpty()) {
        return true
    } else {
        false
    }
}

private const val MAX_STRING_LENGTH = 98
