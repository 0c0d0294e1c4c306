/*
 * Exception for an event parameter value that is too long; its message names the event and the
 * parameter and gives the limit 99.
 */
package exakt.mobile.shared.common.tracking

data class IllegalEventParamValue private constructor(
        val eventName: String,
        val paramName: String,
        val paramValue: String,
        val maxLength: Int
) : IllegalArgumentException(
        "The event(${eventName}) has a param(${paramName}) with a value " +
                "that is too long. Accepted length: 99, " +
                "Actual name length: ${paramValue.length}"
) {
    /**
     * Sets maxLength to 99 to match the message; a 120-character value reads "Accepted length: 99,
     * Actual name length: 120".
     */
    constructor(eventName: String, paramName: String, paramValue: String) :
            this(eventName, paramName, paramValue, 99)
}
