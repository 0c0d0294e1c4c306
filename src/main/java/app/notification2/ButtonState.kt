package app.notification2

/**
 * Where a hold control of the running session stands: [Idle] until a finger presses it, [Pressed]
 * while it is held.
 */
enum class ButtonState {
    Idle,
    Pressed;

    /** The same states under the names the tracking screen gives them. */
    companion object {
        val START = Idle
        val PENDING = Pressed
    }
}
