/*
 * Chooses whether a notification stays until dismissed or hides after a duration, which defaults
 * to 5000 ms.
 */
package app.notification2

sealed class NotificationBehaviour {
    data object Sticky : NotificationBehaviour() {
        override fun toString(): String = "Sticky"
    }

    data class AutoHide(
        val durationMillis: Long = 5000 // Default 5 seconds
    ) : NotificationBehaviour()
}
