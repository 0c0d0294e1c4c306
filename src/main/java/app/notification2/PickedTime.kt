/*
 * Holds a chosen time as separate hour and minute integers.
 */
package app.notification2

data class PickedTime(
    val hour: Int,
    val minute: Int
)
