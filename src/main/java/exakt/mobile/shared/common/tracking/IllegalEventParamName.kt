/*
 * Exception for an event parameter name that is too long; its message gives the event, the name
 * and the fixed limit 39.
 */
package exakt.mobile.shared.common.tracking

data class IllegalEventParamName private constructor(
        val eventName: String,
        val paramName: String,
        val maxLength: Int
) :
        IllegalArgumentException(
                "The param name $paramName " +
                        "(from event: $eventName) " +
                        "is too long. Accepted length: 39, Actual name length: ${paramName.length}"
        ) {
    /**
     * Sets maxLength to 39, the figure the message uses; a 42-character name reads "Accepted
     * length: 39, Actual name length: 42".
     */
    constructor(eventName: String, paramName: String) : this(eventName, paramName, 39)
}
