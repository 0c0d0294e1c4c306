/*
 * Exception whose message states the 256 limit and shows the full userId on a new line.
 */
package exakt.mobile.shared.common.tracking

data class TooLongUserId(
        val userId: String
) : IllegalArgumentException(
        "Analytics - The userId cannot be longer than 256. \nActual userId: $userId"
)
