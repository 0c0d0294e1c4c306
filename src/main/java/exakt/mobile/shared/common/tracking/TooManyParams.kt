/*
 * Exception whose message gives the event name and the number of params sent, then states the
 * maximum of 25 on a second line.
 */
package exakt.mobile.shared.common.tracking

data class TooManyParams(
        val eventName: String,
        val numberOfParams: Int
) : IllegalArgumentException(
        "Analytics - Too many params sent in event $eventName: $numberOfParams.\n" +
                "The maximum number of params accepted is: 25"
)
