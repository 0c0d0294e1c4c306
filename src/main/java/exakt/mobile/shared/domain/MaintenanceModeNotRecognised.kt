/*
 * Exception whose message is the unrecognised maintenance mode; equality, hashing and toString all
 * depend only on that mode string.
 */
package exakt.mobile.shared.domain

class MaintenanceModeNotRecognised(
    val mode: String,
) : RuntimeException(mode) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintenanceModeNotRecognised) return false

        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        return mode.hashCode()
    }

    override fun toString(): String {
        return "MaintenanceModeNotRecognised(mode=$mode)"
    }
}
