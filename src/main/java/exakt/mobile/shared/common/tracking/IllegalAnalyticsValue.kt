/*
 * Exception for an analytics tag value that is too long; its message names the tag and gives the
 * fixed limit 36 and the value's actual length.
 */
package exakt.mobile.shared.common.tracking

data class IllegalAnalyticsValue private constructor(
        val type: String,
        val name: String,
        val value: String,
        val maxLength: Int
) : IllegalArgumentException(
        "The TAG $name has a value that is too long. " +
                "Accepted length: 36, " +
                "Actual name length: ${value.length}"
) {
    /**
     * The constructor callers can reach fixes type to "TAG" and maxLength to 36, the same figures
     * the message text uses.
     */
    constructor(name: String, value: String) : this("TAG", name, value, 36)
}
