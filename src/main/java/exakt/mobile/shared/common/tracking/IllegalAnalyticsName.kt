/*
 * Exception whose message names the type and the analytics name, with the allowed maxLength and
 * the name's actual length, e.g. "Accepted length: 40, Actual name length: 45".
 */
package exakt.mobile.shared.common.tracking

data class IllegalAnalyticsName(val type: String, val name: String, val maxLength: Int) :
        IllegalArgumentException(
                "The $type name $name is too long." +
                        " Accepted length: $maxLength, " +
                        "Actual name length: ${name.length}"
        )
